package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for florent37's ViewAnimator: runs the animators an
 * {@link AnimationBuilder} collected together, then calls the stop listener.
 */
public class ViewAnimator {
    /**
     * Without duration(), each animator keeps Android's 300 ms default, whereas florent37's
     * ViewAnimator defaults to 3000 ms.
     */
    final AnimatorSet set = new AnimatorSet();
    final List<Animator> animators = new ArrayList<>();
    private AnimationListener.Stop stopListener;

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(new ViewAnimator(), views);
    }

    public ViewAnimator duration(long duration) {
        set.setDuration(duration);
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stop) {
        stopListener = stop;
        return this;
    }

    public ViewAnimator start() {
        set.playTogether(animators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}
