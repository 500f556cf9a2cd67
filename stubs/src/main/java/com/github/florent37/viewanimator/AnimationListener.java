package com.github.florent37.viewanimator;

/** Stand-in for ViewAnimator's AnimationListener. */
public class AnimationListener {

    /** Called once the animation has ended. */
    public interface Stop {
        void onStop();
    }
}
