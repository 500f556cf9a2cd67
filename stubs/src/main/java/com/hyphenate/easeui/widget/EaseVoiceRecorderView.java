package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the old EaseUI kit's EaseVoiceRecorderView: the overlay of the chat page that the kit shows while
 * recording a voice clip. Voice recording is not offered by this stand-in's input menu, so it stays hidden.
 */
public class EaseVoiceRecorderView extends FrameLayout {
    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
