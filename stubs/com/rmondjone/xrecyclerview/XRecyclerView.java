// Replaces com.rmondjone.xrecyclerview.XRecyclerView (LockTableView's list, not served here): a RecyclerView with refresh and load-more callbacks.
package com.rmondjone.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** refresh() asks for new data when pull refresh is on; reaching the last row asks for more when load-more is on. */
public class XRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loading;
    private LoadingListener loadingListener;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && !loading && loadingListener != null
                        && getAdapter() != null && lm.findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
                    loading = true;
                    loadingListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** The spinner style of the pull header; this list shows no spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            loading = true;
            scrollToPosition(0);
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        loading = false;
    }
}
