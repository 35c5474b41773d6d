/*
 * A RelativeLayout that keeps one of four child views visible at a time: content, loading, empty
 * or fail. onFinishInflate resolves the views once, after the XML children exist, from the
 * contentId, loadingId, emptyId and failId attributes. Missing ids fall back to the first child
 * for content, or to inflated library layouts for the other three. Each public show method makes
 * one view VISIBLE and the other three GONE. They rely on the fields being set, so they need
 * inflation from XML to have finished first.
 */
package net.fenberen.android.lib_core.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import net.fenberen.android.lib_core.R;

/**
 * 管理Loading, Error , EmptyView, ContentView显示逻辑的ViewGroup 作用就是一个过渡的View, 在数据请求未回来之前显示Loading/Error/Empty视图,
 * 数据请求回来之后显示ContentView
 *
 */
public class LoadingLayout extends RelativeLayout {

    /**
     * Set in init and dereferenced without null checks by every show method.
     */
    private View mLoadingView;
    private View mEmptyView;
    private View mFailView;
    private View mContentView;

    /**
     * Held only until onFinishInflate reads it, then cleared.
     */
    private AttributeSet mAttrs;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default id applies only when the XML sets none, so an explicit id always wins.
        if (getId() == View.NO_ID) {
            setId(R.id.widget_layout_loading);
        }
        this.mAttrs = attrs;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Attributes are read here rather than in the constructor because getChildAt and
        // findViewById need the inflated children.
        init(mAttrs);

        mAttrs = null;
    }

    private void init(AttributeSet attrs) {
        // In the layout editor the fields stay null and the children keep their declared
        // visibility.
        if (isInEditMode()) {
            return;
        }

        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingLayout, 0, 0);

        int contentId = typeArray.getResourceId(R.styleable.LoadingLayout_contentId, View.NO_ID);

        int loadingId = typeArray.getResourceId(R.styleable.LoadingLayout_loadingId, View.NO_ID);
        int emptyId = typeArray.getResourceId(R.styleable.LoadingLayout_emptyId, View.NO_ID);
        int failId = typeArray.getResourceId(R.styleable.LoadingLayout_failId, View.NO_ID);

        // Read with getInt, not getResourceId. When the attribute is absent it yields View.NO_ID,
        // which means the layout starts in the loading state.
        int defaultVisibleId = typeArray.getInt(R.styleable.LoadingLayout_defaultVisibleId, View.NO_ID);

        typeArray.recycle();

        // ensure contentView
        if (contentId == View.NO_ID) {
            // Without contentId, the first XML child is taken as the content. On an empty layout,
            // getChildAt(0) returns null and the check below throws.
            mContentView = getChildAt(0);
        } else {
            mContentView = findViewById(contentId);
        }

        if (mContentView == null) {
            throw new IllegalArgumentException("The contentView is not effective");
        }

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // An id is looked up among this layout's descendants. A fallback view is added after the
        // existing children, so it is drawn on top of the content.
        if (loadingId != View.NO_ID) {
            mLoadingView = findViewById(loadingId);
        } else {
            mLoadingView = layoutInflater.inflate(R.layout.core_widget_layout_loading_loading, this, false);
            addView(mLoadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        if (emptyId != View.NO_ID) {
            mEmptyView = findViewById(emptyId);
        } else {
            mEmptyView = layoutInflater.inflate(R.layout.core_widget_layout_loading_empty, this, false);
            addView(mEmptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        if (failId != View.NO_ID) {
            mFailView = findViewById(failId);
        } else {
            mFailView = layoutInflater.inflate(R.layout.core_widget_layout_loading_fail, this, false);
            addView(mFailView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        // For example, a defaultVisibleId naming the empty view hides all four views and then
        // shows only the empty one. An id not found under this layout throws.
        if (defaultVisibleId == View.NO_ID) {
            showLoadingView();
        } else {
            View defaultVisibleView = findViewById(defaultVisibleId);
            if (defaultVisibleView == null) {
                throw new IllegalArgumentException("The defaultVisibleView is not effective");
            }
            hideAllView();
            defaultVisibleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used only for a custom default view, since that view need not be one of the four.
     */
    private void hideAllView() {
        mEmptyView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        mFailView.setVisibility(GONE);
        mContentView.setVisibility(GONE);
    }

    /**
     * Each show method sets all four visibilities, so the result never depends on the previous
     * state.
     */
    public void showEmptyView() {
        mEmptyView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mFailView.setVisibility(GONE);
        mContentView.setVisibility(GONE);
    }

    public void showLoadingView() {
        mEmptyView.setVisibility(GONE);
        mLoadingView.setVisibility(VISIBLE);
        mFailView.setVisibility(GONE);
        mContentView.setVisibility(GONE);
    }

    public void showLoadFailView() {
        mEmptyView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        mFailView.setVisibility(VISIBLE);
        mContentView.setVisibility(GONE);
    }

    public void showContentView() {
        mEmptyView.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
        mFailView.setVisibility(GONE);
        mContentView.setVisibility(VISIBLE);
    }
}
