package com.xuexiang.xui.widget.alpha;

import android.view.View;

/**
 * Part of the XUI alpha-view stand-ins: the alpha for a view's pressed / enabled state.
 */
final class AlphaState {

    private AlphaState() {
    }

    static float alpha(View view) {
        return !view.isEnabled() || view.isPressed() ? 0.5f : 1f;
    }
}
