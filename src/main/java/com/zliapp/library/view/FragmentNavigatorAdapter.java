package com.zliapp.library.view;

import androidx.fragment.app.Fragment;

/**
 * Supplies the pages of a FragmentNavigator: a new fragment and a unique tag for each position.
 */
public interface FragmentNavigatorAdapter {
    Fragment onCreateFragment(int position);

    String getTag(int position);

    int getCount();
}
