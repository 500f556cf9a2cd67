package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a vertical layout of header,
 * content and footer. Pulling down at the top of the content refreshes (the header shows until
 * the refresh is finished); pulling up, or scrolling to the end of the content, loads more
 * (the footer shows the state) until no more data is reported.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private MaterialHeader header;
    private ClassicsFooter footer;
    private View content;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1) && canLoadMore()) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The srl attributes in attrs are not read here, though the library's layout reads them
        // from XML.
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                header = (MaterialHeader) child;
                header.setVisibility(GONE);
            } else if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else {
                content = child;
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.height = 0;
                params.weight = 1;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            // The header is hidden at once; the library's layout animates it back instead.
            header.setVisibility(GONE);
        }
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        endLoadMore(true);
        return this;
    }

    /** Ends a load-more after the delay; more pages may still be loaded (callers: "结束加载更多"). */
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean animate) {
        // success and animate are ignored: the library's footer shows a failure text when success
        // is false, but here the footer always returns to idle.
        postDelayed(() -> endLoadMore(false), delayed);
        return this;
    }

    /** Refreshes after the delay unless a refresh is running. */
    public boolean autoRefresh(int delayed) {
        if (refreshing) {
            return false;
        }
        postDelayed(() -> {
            if (!refreshing) {
                startRefresh();
            }
        }, delayed);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = event.getY() - downY;
            return dy > touchSlop && !refreshing && !content.canScrollVertically(-1)
                    || dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing follows the finger while it drags, unlike the library, which pulls the header or
        // footer along with the content; here only the distance at release, past 64 dp, decides.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > triggerDistance && !refreshing) {
                startRefresh();
            } else if (dy < -triggerDistance && canLoadMore()) {
                startLoadMore();
            }
        }
        return true;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !loading && !refreshing && !noMoreData;
    }

    /** A refresh reloads from the start, so more data may follow again. */
    private void startRefresh() {
        refreshing = true;
        endLoadMore(false);
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        if (footer != null) {
            footer.setText(ClassicsFooter.TEXT_LOADING);
        }
        loadMoreListener.onLoadMore(this);
    }

    private void endLoadMore(boolean noMore) {
        loading = false;
        noMoreData = noMore;
        if (footer != null) {
            footer.setText(noMore ? ClassicsFooter.TEXT_NOTHING : ClassicsFooter.TEXT_IDLE);
        }
    }
}
