package com.welvanex.louxia.base.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports every offset of an AppBarLayout to the two hooks, and calls onStateChanged only when
 * the bar becomes expanded (offset 0), collapsed (whole scroll range) or in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onAppBarOffsetChanged(appBarLayout, verticalOffset);
        onScrollOffsetChanged(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    public void onScrollOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
