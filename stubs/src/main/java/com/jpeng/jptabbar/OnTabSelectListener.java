package com.jpeng.jptabbar;

/** Stand-in for JPTabBar's tab listener. */
public interface OnTabSelectListener {

    /** True keeps the clicked tab from being selected. */
    boolean onInterruptSelect(int index);

    void onTabSelect(int index);
}
