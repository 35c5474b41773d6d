/*
 * Adds empty, loading and failure overlays as siblings of a content view and switches which of the
 * four is shown. bind inserts the overlays into the content's parent, wrapping the content in a
 * RelativeLayout first when that parent is neither a RelativeLayout nor a FrameLayout, so the
 * overlays can stack over the content. The show methods swap visibility, setters change overlay
 * text and images, and retry and extra clicks go to the listeners set afterwards.
 */
package net.fenberen.android.lib_core.util.helper;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.fenberen.android.lib_core.R;

@Deprecated
public class LoadViewHelper {
    private Button mEmptyRetryBtn;
    private ImageView mFailImgView;
    private Button mFailRetryBtn;
    private ImageView mEmptyImgView;
    private TextView mEmptyRetryTxt;
    private TextView mFailRetryTxt;
    private View mLoadingView;
    private View mLoadSuccessView;
    private View mLoadFailView;
    private View mEmptyView;
    private View mEmptyExtraView;
    private OnRetryListener mOnRetryListener;
    private OnExtraClickListener mOnExtraClickListener;

    /**
     * Instances come only from bind, which sets every field.
     */
    protected LoadViewHelper() {

    }

    /**
     * loadSuccessView must already have a parent; its parent, or the new wrapper, receives the
     * three inflated overlays.
     */
    public static LoadViewHelper bind(@NonNull View loadSuccessView) {
        final LoadViewHelper helper = new LoadViewHelper();
        helper.mLoadSuccessView = loadSuccessView;
        //根布局
        ViewGroup viewGroup = (ViewGroup)loadSuccessView.getParent();
        if (!(viewGroup instanceof RelativeLayout) && !(viewGroup instanceof FrameLayout)) {
            RelativeLayout relativeLayout = new RelativeLayout(loadSuccessView.getContext());
            // -1 is MATCH_PARENT, so the wrapper fills the space the content had.
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            if (viewGroup != null) {
                int index = viewGroup.indexOfChild(loadSuccessView);
                viewGroup.removeView(loadSuccessView);
                relativeLayout.addView(loadSuccessView);
                // The wrapper is put at the content's former index among the old parent's
                // children.
                viewGroup.addView(relativeLayout, index);
                viewGroup = relativeLayout;
            }
        }

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false so the parent's layout params are used, while the views
        // are added by hand at a chosen index below.
        helper.mEmptyView = layoutInflater.inflate(R.layout.core_layout_loading_empty, viewGroup, false);
        helper.mLoadingView = layoutInflater.inflate(R.layout.core_layout_loading, viewGroup, false);
        helper.mLoadFailView = layoutInflater.inflate(R.layout.core_layout_loading_fail, viewGroup, false);

        // All three go in at the same index, each pushing the earlier one back: with the content
        // at index 0, the order becomes content, fail, loading, empty, so every overlay is drawn
        // above the content.
        int position = viewGroup.indexOfChild(loadSuccessView) + 1;
        viewGroup.addView(helper.mEmptyView, position);
        viewGroup.addView(helper.mLoadingView, position);
        viewGroup.addView(helper.mLoadFailView, position);

        helper.mEmptyRetryBtn = helper.mEmptyView.findViewById(R.id.btn_retry);
        helper.mEmptyRetryTxt = helper.mEmptyView.findViewById(R.id.txt_retry);
        helper.mEmptyExtraView = helper.mEmptyView.findViewById(R.id.view_extra);
        helper.mEmptyImgView = helper.mEmptyView.findViewById(R.id.img_loading_empty);

        // Both layouts use the ids btn_retry and txt_retry; searching inside each inflated view
        // keeps the empty and fail widgets apart.
        helper.mFailRetryBtn = helper.mLoadFailView.findViewById(R.id.btn_retry);
        helper.mFailRetryTxt = helper.mLoadFailView.findViewById(R.id.txt_retry);
        helper.mFailImgView = helper.mLoadFailView.findViewById(R.id.img_loading_fails);

        // The listener field is read at click time, so setOnRetryListener may be called after bind
        // or changed later; while it is null, clicks do nothing.
        helper.mFailRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helper.mOnRetryListener != null)
                    helper.mOnRetryListener.onClickLoadFailView();
            }
        });

        helper.mEmptyRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helper.mOnRetryListener != null)
                    helper.mOnRetryListener.onClickEmptyView();
            }
        });

        helper.mEmptyExtraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.mOnExtraClickListener != null)
                    helper.mOnExtraClickListener.onClickExtraView();
            }
        });
        return helper;
    }

    public View getEmptyExtraView() {
        return mEmptyExtraView;
    }

    public void setEmptyRetryText(CharSequence emptyRetryText) {
        mEmptyRetryTxt.setText(emptyRetryText);
    }

    public void setEmptyRetryBtn(CharSequence emptyRetryText) {
        mEmptyRetryBtn.setText(emptyRetryText);
    }

    public void setFailRetryText(CharSequence failRetryText) {
        mFailRetryTxt.setText(failRetryText);
    }

    public void setFailRetryBtn(CharSequence failRetryText) {
        mFailRetryBtn.setText(failRetryText);
    }

    public void setEmptyImage(Bitmap bitmap) {
        mEmptyImgView.setImageBitmap(bitmap);
    }

    public void setFailImage(Bitmap bitmap) {
        mFailImgView.setImageBitmap(bitmap);
    }

    public void hideEmptyRetryBtn() {
        mEmptyRetryBtn.setVisibility(View.GONE);
    }

    public void showEmptyExtraView() {
        mEmptyExtraView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyExtraView() {
        mEmptyExtraView.setVisibility(View.GONE);
    }

    /**
     * Each show method makes exactly one of the empty, loading, fail and content views VISIBLE and
     * the other three GONE, so the last call decides what is seen; none touches the extra view or
     * the empty retry button.
     */
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mLoadFailView.setVisibility(View.GONE);
        mLoadSuccessView.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadFailView.setVisibility(View.GONE);
        mLoadSuccessView.setVisibility(View.GONE);
    }

    public void showLoadFailView() {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mLoadFailView.setVisibility(View.VISIBLE);
        mLoadSuccessView.setVisibility(View.GONE);
    }

    public void showLoadSuccessView() {
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mLoadFailView.setVisibility(View.GONE);
        mLoadSuccessView.setVisibility(View.VISIBLE);
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.mOnRetryListener = onRetryListener;
    }

    public void setOnExtraClickListener(OnExtraClickListener listener) {
        this.mOnExtraClickListener = listener;
    }

    /**
     * onClickEmptyView comes from the empty overlay's retry button, onClickLoadFailView from the
     * fail overlay's.
     */
    public interface OnRetryListener {

        void onClickEmptyView();

        void onClickLoadFailView();
    }

    public interface OnExtraClickListener {
        void onClickExtraView();
    }
}
