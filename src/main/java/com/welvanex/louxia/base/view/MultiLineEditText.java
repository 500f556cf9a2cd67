/*
 * A vertical layout of a multi-line EditText with a "count/max" TextView under it. A length filter
 * caps the text at MAX_COUNT characters, and a TextWatcher rewrites the counter after every edit.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Multi-line input with a live "count/max" counter below it; at most MAX_COUNT characters.
 */
public class MultiLineEditText extends LinearLayout {

    /**
     * The limit used by both the length filter and the counter text.
     */
    private static final int MAX_COUNT = 240;

    private final EditText editText;
    private final TextView countTextView;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(5);
        editText.setBackground(null);
        // LengthFilter trims typed and pasted input so the text never exceeds 240 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        countTextView = new TextView(context);
        countTextView.setGravity(Gravity.END);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(countTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change, including pasted or programmatic text, so the counter
                // always matches the field.
                updateCount();
            }
        });
        // Sets the initial "0/240" before any edit happens.
        updateCount();
    }

    public String getContentText() {
        return editText.getText().toString();
    }

    public TextView getCountTextView() {
        return countTextView;
    }

    private void updateCount() {
        // length() counts UTF-16 units, so one emoji can count as 2 toward the limit.
        countTextView.setText(editText.length() + "/" + MAX_COUNT);
    }
}
