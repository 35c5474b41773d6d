/*
 * Wraps any model object as a FlexibleAdapter item. Two items are equal and hash alike when they
 * are of the same class and wrap equal models. The item's view type is its layout resource.
 * Adapter-driven holder creation and binding are routed to the subclass's abstract methods, with
 * the selection state looked up in the adapter. The nested click listeners forward taps to
 * BaseRecyclerAdapter's item view click listener.
 */
package net.fenberen.android.lib_core.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Objects;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public abstract class BaseItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> {

    private Object object;

    public BaseItem(Object object) {
        this.object = object;
    }

    protected void updateSuperObject(Object object) {
        this.object = object;
    }

    public <T> T getModel(Class<T> clz) {
        // Returns the model only when it is an instance of clz. getModel(String.class) on an item
        // wrapping an Integer, or wrapping null, returns null.
        return clz.isInstance(object) ? (T) object : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Comparing exact classes means two subclass types wrapping the same model are never
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseItem that = (BaseItem) o;

        return Objects.equal(this.object, that.object);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.object);
    }

    public int getItemType() {
        // Each distinct layout resource becomes its own view type.
        return getLayoutRes();
    }

    public boolean isLayoutResType() {
        return true;
    }

    @Deprecated
    public abstract VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View contentView);

    @Override
    public VH createViewHolder(View view, FlexibleAdapter adapter) {
        // Holders built by the adapter pass null inflater and parent, so subclasses must build
        // from contentView.
        return createViewHolder(adapter, null, null, view);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, VH viewHolder, int position, List payloads) {
        // Selection comes from the adapter at the bound position.
        bindViewHolder(adapter, viewHolder, position, payloads, adapter.isSelected(position));
    }

    public abstract void bindViewHolder(FlexibleAdapter adapter, VH viewHolder, int position, List payloads, boolean isSelected);

    protected static class OnItemAdapterViewClickListener implements View.OnClickListener {

        private FlexibleAdapter adapter;
        private BaseViewHolder holder;
        private View view;
        /**
         * Fixed when the listener is built. onClick reports it alongside the holder's current
         * flexible position.
         */
        private int adapterPosition;

        public OnItemAdapterViewClickListener(FlexibleAdapter adapter, BaseViewHolder holder, View view, int adapterPosition) {
            this.adapter = adapter;
            this.holder = holder;
            this.view = view;
            this.adapterPosition = adapterPosition;
        }

        @Override
        public void onClick(View v) {
            // Only a BaseRecyclerAdapter with a listener set gets the click, and the reported view
            // is the stored one, not the clicked argument.
            if (adapter instanceof BaseRecyclerAdapter && ((BaseRecyclerAdapter) adapter).mOnItemViewClickListener != null) {
                ((BaseRecyclerAdapter) adapter).mOnItemViewClickListener.onItemAdapterViewClick(view, holder.getFlexibleAdapterPosition(), adapterPosition);
            }
        }
    }

    public static class OnItemViewClickListener implements View.OnClickListener {

        private FlexibleAdapter adapter;
        private BaseViewHolder holder;
        private View view;

        public OnItemViewClickListener(FlexibleAdapter adapter, BaseViewHolder holder, View view) {
            this.adapter = adapter;
            this.holder = holder;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // Same forwarding as above, reporting only the holder's current position.
            if (adapter instanceof BaseRecyclerAdapter && ((BaseRecyclerAdapter) adapter).mOnItemViewClickListener != null) {
                ((BaseRecyclerAdapter) adapter).mOnItemViewClickListener.onItemViewClick(view, holder.getFlexibleAdapterPosition());
            }
        }
    }
}
