/*
 * Renders the footer row shown while a list loads more pages, and switches it between a spinner
 * and a retry button. bindViewHolder reads the retry flag from a BaseRecyclerAdapter to pick the
 * visible widget. It then wires the button back to that adapter's load-more calls. Other adapter
 * types get the layout with no state applied.
 */
package net.fenberen.android.lib_core.util.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.base.BaseViewHolder;

/**
 * Load-more footer item that shows either a progress bar or a retry button
 */
public class ProgressItem extends BaseItem<ProgressItem.ViewHolder> {

    public ProgressItem(Object dataSource) {
        super(dataSource);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.core_item_progress;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @Override
    public ViewHolder createViewHolder(final FlexibleAdapter adapter,
                                       LayoutInflater inflater,
                                       ViewGroup parent,
                                       View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, ViewHolder holder,
                               int position, List payloads, boolean fromPayload) {
        // For any other FlexibleAdapter the holder is left exactly as inflated: no visibility
        // change and no click listener.
        if (adapter instanceof BaseRecyclerAdapter) {
            if (((BaseRecyclerAdapter) adapter).isRetryLoadMore()) {
                holder.mRetryBtn.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                holder.mRetryBtn.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            }
            // A new listener is set on every bind, so a recycled holder never keeps one built for
            // an earlier adapter state.
            holder.mRetryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int lastPosition = adapter.getItemCount() - 1;
                    // findViewHolderForAdapterPosition returns null when that row is not laid out,
                    // so the click acts only while the last adapter position is currently shown as
                    // this footer.
                    if (adapter.getRecyclerView().findViewHolderForAdapterPosition(lastPosition) instanceof ViewHolder) {
                        // The flag is read again at click time rather than at bind time, so a
                        // state change since the last bind is honoured.
                        if (((BaseRecyclerAdapter) adapter).isRetryLoadMore()) {
                            ((BaseRecyclerAdapter) adapter).runOnLoadMore();
                        } else {
                            ((BaseRecyclerAdapter) adapter).retryOnLoadMore();
                        }
                    }
                }
            });
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        public Button mRetryBtn;
        public ProgressBar progressBar;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mRetryBtn = (Button) findViewById(R.id.btn_retry);
            progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        }

    }

    @Override
    public boolean equals(Object inObject) {
        return this == inObject;
    }

}
