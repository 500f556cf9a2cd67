/*
 * A horizontal "− count +" stepper for one dish. Clicks only notify the OnAddClick callback; the
 * shown count changes when the caller calls onAddSuccess or onSubSuccess after its cart call
 * succeeds. The dish bound with setData has its quantity written back on each success, and the "−"
 * button and count are hidden whenever the count is 0.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvanex.louxia.base.view.linkage.ZLGroupedItem;

/**
 * "− count +" stepper of a dish. The buttons only report the click; the count changes when the
 * caller reports that the cart call succeeded. "−" and the count are hidden at 0.
 */
public class AddWidget extends LinearLayout {

    public interface OnAddClick {
        void onAddClick(View view);

        void onSubClick(View view);
    }

    private final TextView subButton;
    private final TextView countView;
    private final TextView addButton;
    private int count;
    private ZLGroupedItem.ItemInfo data;
    private OnAddClick onAddClick;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subButton = button("−");
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setMinWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        addButton = button("+");
        addView(subButton);
        addView(countView);
        addView(addButton);
        subButton.setOnClickListener(v -> {
            // A "−" click at count 0 is not reported, so the caller never gets a decrease request
            // below zero.
            if (onAddClick != null && count > 0) {
                onAddClick.onSubClick(v);
            }
        });
        addButton.setOnClickListener(v -> {
            if (onAddClick != null) {
                onAddClick.onAddClick(v);
            }
        });
        // Starts at 0, so "−" and the count stay hidden until data or a count is set.
        setCount(0);
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    /**
     * Shows the dish's cart quantity; onAdd/SubSuccess keep the dish's quantity in step.
     */
    public void setData(ZLGroupedItem.ItemInfo data) {
        this.data = data;
        // data must not be null here, because its quantity is read right away.
        setCount(data.getQuantity());
    }

    public void setOnAddClick(OnAddClick onAddClick) {
        this.onAddClick = onAddClick;
    }

    public void setCount(int count) {
        // Negative counts clamp to 0; for example setCount(-3) shows "0" and hides "−" and the
        // count.
        this.count = Math.max(count, 0);
        countView.setText(String.valueOf(this.count));
        // INVISIBLE rather than GONE keeps their space, so the "+" button does not shift when the
        // count reaches 0.
        int visibility = this.count > 0 ? VISIBLE : INVISIBLE;
        subButton.setVisibility(visibility);
        countView.setVisibility(visibility);
    }

    public void addCount() {
        setCount(count + 1);
    }

    public void subCount() {
        setCount(count - 1);
    }

    /**
     * For example, a dish at quantity 2 shows 3 afterwards and its stored quantity becomes 3.
     */
    public void onAddSuccess() {
        addCount();
        if (data != null) {
            data.setQuantity(count);
        }
    }

    public void onSubSuccess() {
        // At count 0 the clamp keeps the count at 0, and 0 is written back to the dish.
        subCount();
        if (data != null) {
            data.setQuantity(count);
        }
    }
}
