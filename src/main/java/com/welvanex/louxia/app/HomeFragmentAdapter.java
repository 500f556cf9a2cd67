/*
 * Maps the four bottom-tab positions to new fragment instances and fixed tags.
 */
package com.welvanex.louxia.app;

import androidx.fragment.app.Fragment;

import com.welvanex.louxia.ui.discover.DiscoverFragment;
import com.welvanex.louxia.ui.home.page.HomeFragment;
import com.welvanex.louxia.ui.mine.MineFragment;
import com.welvanex.louxia.ui.order.OrderStateFragment;
import com.zliapp.library.view.FragmentNavigatorAdapter;

/**
 * The four bottom tabs of HomeActivity: home, discover, orders, mine.
 */
public class HomeFragmentAdapter implements FragmentNavigatorAdapter {

    private static final String[] TAGS = {"home", "discover", "orders", "mine"};

    @Override
    public Fragment onCreateFragment(int position) {
        // Any position other than 1, 2 or 3, including 0, yields a new HomeFragment.
        switch (position) {
            case 1:
                return new DiscoverFragment();
            case 2:
                return new OrderStateFragment();
            case 3:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public String getTag(int position) {
        // Positions outside 0–3 throw ArrayIndexOutOfBoundsException here, while onCreateFragment
        // falls back to home; getCount keeps callers within range.
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
