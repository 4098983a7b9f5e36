// Stand-in for SmartRefreshLayout 1.1 (not served): a layout around a list; pulling down refreshes, reaching the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh() {
        // Only clears the flag, whereas the library also closes its header with an animation.
        mRefreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A fling that ends at the bottom of the list loads more too.
        if (getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) getChildAt(0)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** Takes over a drag down at the top of the list or up at its end, before the list scrolls. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            View list = getChildAt(0);
            if (dy > mTouchSlop && !list.canScrollVertically(-1)) {
                // This fires as soon as the drag passes the touch slop, with no header shown; the
                // library draws a header that follows the finger and refreshes only when it is
                // released past its trigger height.
                return refresh();
            }
            if (dy < -mTouchSlop && !list.canScrollVertically(1)) {
                return loadMore();
            }
        }
        return false;
    }

    private boolean refresh() {
        if (!isEnabled() || mRefreshing || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
        return true;
    }

    private boolean loadMore() {
        if (!isEnabled() || mLoading || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }
}
