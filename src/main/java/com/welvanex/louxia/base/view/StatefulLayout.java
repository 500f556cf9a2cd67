/*
 * Puts a single state panel over the layout's own children: a spinner above a message. The panel
 * is built on first use and reused by every show method, which changes only the spinner's
 * visibility, the text and the tap listener. showContent just hides the panel, so the content
 * children are never touched or rebuilt.
 */
package com.welvanex.louxia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows either its content (the children from the layout) or one state view covering them:
 * loading, empty, error, network error or no more data. The error views run the given listener
 * when tapped.
 */
public class StatefulLayout extends FrameLayout {

    /**
     * Null until the first show call builds it, so showContent before any state is shown does
     * nothing.
     */
    private LinearLayout stateView;
    private ProgressBar progressBar;
    private TextView messageView;

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    public void showLoading() {
        showState(true, "加载中...", null);
    }

    public void showError(OnClickListener clickListener) {
        showState(false, "加载失败，点击重试", clickListener);
    }

    public void showEmpty() {
        showState(false, "暂无数据", null);
    }

    public void showNetworkError(OnClickListener clickListener) {
        showState(false, "网络异常，点击重试", clickListener);
    }

    public void showNoMore() {
        showState(false, "没有更多了", null);
    }

    /**
     * Sets all three parts on every call, so passing a null listener also clears a retry listener
     * left by an earlier error state.
     */
    private void showState(boolean loading, String message, OnClickListener clickListener) {
        if (stateView == null) {
            stateView = new LinearLayout(getContext());
            stateView.setOrientation(LinearLayout.VERTICAL);
            stateView.setGravity(Gravity.CENTER);
            stateView.setBackgroundColor(0xFFFFFFFF);
            progressBar = new ProgressBar(getContext());
            messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            messageView.setTextColor(0xFF999999);
            stateView.addView(progressBar);
            stateView.addView(messageView);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Only the loading state shows the spinner; every other state leaves just the text,
        // centred.
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageView.setText(message);
        stateView.setOnClickListener(clickListener);
        // Always clickable, so touches never reach the covered content.
        stateView.setClickable(true);
        stateView.setVisibility(VISIBLE);
        // Needed because children added after the panel was built would otherwise draw above it
        // and cover it.
        stateView.bringToFront();
    }
}
