package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for XUI's XUICommonListItemView: a settings-style row with an icon, a title, an
 * optional detail (to the right when horizontal, under the title when vertical), a red dot and an
 * optional "›" arrow. Made by {@link XUIGroupListView#createItemView}.
 */
public class XUICommonListItemView extends RelativeLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final View redDot;

    XUICommonListItemView(Context context, Drawable icon, CharSequence title, String detail, int orientation, int accessoryType) {
        super(context);
        int pad = dp(16);
        setMinimumHeight(dp(56));
        setPadding(pad, 0, pad, 0);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));

        iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dp(24), dp(24));
        iconLp.rightMargin = dp(12);
        row.addView(iconView, iconLp);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(orientation == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        texts.setGravity(orientation == 0 ? Gravity.CENTER_VERTICAL : Gravity.CENTER_VERTICAL | Gravity.END);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        texts.addView(titleView, new LinearLayout.LayoutParams(orientation == 0 ? LayoutParams.WRAP_CONTENT : 0,
                LayoutParams.WRAP_CONTENT, orientation == 0 ? 0f : 1f));

        redDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE53935);
        redDot.setBackground(dot);
        redDot.setVisibility(GONE);
        LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(8), dp(8));
        dotLp.leftMargin = dp(8);
        row.addView(redDot, dotLp);

        if (!TextUtils.isEmpty(detail)) {
            TextView detailView = new TextView(context);
            detailView.setText(detail);
            detailView.setTextColor(0xFF999999);
            detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, orientation == 0 ? 12 : 14);
            texts.addView(detailView);
        }

        // Only accessory type 1 draws anything here, as a "›" text arrow; type 2, which in the
        // library adds a switch to the row, shows nothing in this stub.
        if (accessoryType == 1) {
            TextView arrow = new TextView(context);
            arrow.setText("›");
            arrow.setTextColor(0xFFBBBBBB);
            arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            arrowLp.leftMargin = dp(8);
            row.addView(arrow, arrowLp);
        }
    }

    /** The title. */
    public CharSequence getText() {
        return titleView.getText();
    }

    /** Shows or hides the red dot. */
    public void showRedDot(boolean showRedDot) {
        redDot.setVisibility(showRedDot ? VISIBLE : GONE);
    }

    void setIconSize(int width, int height) {
        iconView.getLayoutParams().width = width;
        iconView.getLayoutParams().height = height;
        iconView.requestLayout();
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
