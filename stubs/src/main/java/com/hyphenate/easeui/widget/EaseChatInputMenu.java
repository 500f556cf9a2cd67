package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the old EaseUI kit's EaseChatInputMenu: the chat page's input area, built in code. The send button
 * hands the typed text (when not blank) to the listener and clears the box; "+" shows or hides the extend menu.
 */
public class EaseChatInputMenu extends LinearLayout {
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onTyping(CharSequence s, int start, int before, int count);
    }

    private final EaseChatPrimaryMenu primaryMenu;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EditText editText = primaryMenu.getEditText();
        primaryMenu.sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (listener != null && !content.trim().isEmpty()) {
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
        primaryMenu.moreButton.setOnClickListener(v -> extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** An item of the extend menu; a click hides the menu, then reaches the item's listener. */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, (id, view) -> {
            extendMenu.setVisibility(GONE);
            listener.onClick(id, view);
        });
    }

    /** Back key: true when it closed the open extend menu (the key is used up), false otherwise. */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            extendMenu.setVisibility(GONE);
            return true;
        }
        return false;
    }
}
