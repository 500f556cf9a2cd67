package com.jpeng.jptabbar;

/** Stand-in for JPTabBar's tab listener (shrunk names as the app implements them). */
public interface OnTabSelectListener {

    /** onInterruptSelect: true keeps the clicked tab from being selected. */
    boolean a(int index);

    /** onTabSelect */
    void b(int index);
}
