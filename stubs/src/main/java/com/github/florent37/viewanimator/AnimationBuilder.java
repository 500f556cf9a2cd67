package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/** Stand-in for ViewAnimator's AnimationBuilder: collects the animators of its views. */
public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** Moves each view's position along the path. */
    public AnimationBuilder path(Path path) {
        for (View view : views) {
            viewAnimator.animators.add(ObjectAnimator.ofFloat(view, View.X, View.Y, path));
        }
        return this;
    }

    public ViewAnimator accelerate() {
        viewAnimator.set.setInterpolator(new AccelerateInterpolator());
        return viewAnimator;
    }
}
