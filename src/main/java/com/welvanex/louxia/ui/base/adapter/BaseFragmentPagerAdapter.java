/*
 * Feeds a view pager from two public lists that callers fill: getCount and getItem read fragments,
 * and getPageTitle reads titles at the same index.
 */
package com.welvanex.louxia.ui.base.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

  public List<Fragment> fragments;
  /**
   * Must hold an entry for every index in fragments, or getPageTitle fails for pages past its end.
   */
  public List<String> titles;

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  protected BaseFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
  }
}
