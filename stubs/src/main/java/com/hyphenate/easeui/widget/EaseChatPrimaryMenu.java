package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Stand-in for the old EaseUI kit's primary input menu: the text box, the "+" (more) button and the send button. */
public class EaseChatPrimaryMenu extends LinearLayout {
    private final EditText editText;
    final Button moreButton;
    final Button sendButton;

    /**
     * Unlike the kit's primary menu, this one has no voice-record or emoji buttons, only the three
     * views built here.
     */
    public EaseChatPrimaryMenu(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setMaxLines(4);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreButton = new Button(context);
        moreButton.setText("+");
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }
}
