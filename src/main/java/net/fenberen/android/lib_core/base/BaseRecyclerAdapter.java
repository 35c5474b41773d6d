package net.fenberen.android.lib_core.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.item.ProgressItem;

/**
 * FlexibleAdapter with edit mode, endless paging that tracks the current page, retry on the
 * progress item, tinted over-scroll glow, and view holders for items whose type is not a layout
 * resource.
 */
public class BaseRecyclerAdapter extends FlexibleAdapter<BaseItem> {

    private boolean mIsEditing = false;
    private boolean mIsRetryLoadMore = false;
    private ProgressItem mProgressItem;
    private EndlessScrollListener mLoadMoreListener;

    // When true, the page size is taken from the first loaded page and the current page is derived from the item count.
    private boolean mEndlessFixPageSize = false;
    /**
     * Counts completed loads when the page size is not fixed. getEndlessCurrentPage returns it
     * minus one.
     */
    private int mEndlessCurrentPage = 0;
    /**
     * Null means every main item counts toward the page size.
     */
    private Integer[] mEndlessPageSizeType;

    public interface OnEditListener {
        void onEdit(boolean isEdit);
    }

    public interface OnItemViewClickListener {
        /**
         * @param view   被点击的view
         * @param sectionPosition section position
         */
        void onItemViewClick(View view, int sectionPosition);

        /**
         * @param view           被点击的view
         * @param modelPosition  the position of model
         * @param adapterPosition the position in adapter
         */
        void onItemAdapterViewClick(View view, int modelPosition, int adapterPosition);
    }

    public interface OnItemClickInLoopListener {
        void onItemClickInLoop(int position);
    }

    public interface OnItemLongClickInLoopListener {
        void onItemLongClickInLoop(int position);
    }

    /**
     * Convenience class that implements all listeners, please override only the methods you need.
     * <p>You can call {@link FlexibleAdapter#addListener(Object)} to implements the specific listeners.</p>
     */
    public static class FlexibleListener implements OnUpdateListener, OnDeleteCompleteListener,
            OnItemClickListener, OnItemLongClickListener, OnItemViewClickListener, OnItemMoveListener,
            OnItemSwipeListener, OnActionStateListener, OnStickyHeaderChangeListener, EndlessScrollListener,
            OnEditListener, OnItemClickInLoopListener, OnItemLongClickInLoopListener {
        @Override
        public void onUpdateEmptyView(int size) {

        }

        @Override
        public void onDeleteConfirmed() {

        }

        @Override
        public void onEdit(boolean isEdit) {
            // Do nothing.
        }

        @Override
        public boolean onItemClick(int position) {
            return true;
        }

        @Override
        public void onItemClickInLoop(int position) {
            // Do nothing.
        }

        @Override
        public void onItemLongClick(int position) {
            // Do nothing.
        }

        @Override
        public void onItemLongClickInLoop(int position) {
            // Do nothing.
        }

        @Override
        public void onItemViewClick(View view, int sectionPosition) {
            // Do nothing.
        }

        @Override
        public void onItemAdapterViewClick(View view, int modelPosition, int adapterPosition) {
            // Do nothing.
        }

        @Override
        public boolean shouldMoveItem(int fromPosition, int toPosition) {
            return false;
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // Do nothing.
        }

        @Override
        public void onItemSwipe(int position, int direction) {
            // Do nothing.
        }

        @Override
        public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Do nothing.
        }

        @Override
        public void onStickyHeaderChange(int position) {
            // Do nothing.
        }

        @Override
        public void onLoadMore(int lastPosition, int currentPage) {
            // Do nothing.
        }

        @Override
        public void noMoreLoad(int newItemsSize) {
            // Do nothing.
        }
    }

    OnItemViewClickListener mOnItemViewClickListener;
    OnEditListener mOnEditListener;
    OnItemClickInLoopListener mItemClickInLoopListener;
    OnItemLongClickInLoopListener mItemLongClickInLoopListener;

    public BaseRecyclerAdapter() {
        this(true);
    }

    public BaseRecyclerAdapter(@Nullable Object listeners) {
        this(null, listeners, true);
    }

    public BaseRecyclerAdapter(@Nullable List<BaseItem> items, @Nullable Object listeners) {
        this(items, listeners, false);
    }

    public BaseRecyclerAdapter(boolean stableIds) {
        this(null, null, stableIds);
    }

    public BaseRecyclerAdapter(@Nullable Object listeners, boolean stableIds) {
        this(null, listeners, stableIds);
    }

    public BaseRecyclerAdapter(@Nullable List<BaseItem> items, @Nullable Object listeners, boolean stableIds) {
        super(items, listeners, stableIds);
        setNotifyChangeOfUnfilteredItems(true);
    }

    @Override
    public BaseRecyclerAdapter addListener(@Nullable Object listener) {
        // The superclass registers its own listener types first. One listener may fill several of
        // the fields below, and a later listener replaces an earlier one of the same interface.
        super.addListener(listener);
        if (listener instanceof OnItemViewClickListener) {
            mOnItemViewClickListener = (OnItemViewClickListener) listener;
        }
        if (listener instanceof EndlessScrollListener) {
            mLoadMoreListener = (EndlessScrollListener) listener;
        }
        if (listener instanceof OnEditListener) {
            this.mOnEditListener = (OnEditListener) listener;
        }
        if (listener instanceof OnItemClickInLoopListener) {
            this.mItemClickInLoopListener = (OnItemClickInLoopListener) listener;
        }
        if (listener instanceof OnItemLongClickInLoopListener) {
            this.mItemLongClickInLoopListener = (OnItemLongClickInLoopListener) listener;
        }
        return this;
    }

    /**
     * Set the item types that the page size includes.
     * When set, only items of these types are counted instead of all main items.
     */
    public void setEndlessPageSizeType(Integer... typeArray) {
        this.mEndlessPageSizeType = typeArray;
    }

    @Override
    public void onLoadMore(int lastPosition) {
        super.onLoadMore(lastPosition);
    }

    @Override
    public void onLoadMoreComplete(@Nullable List<BaseItem> newItems) {
        super.onLoadMoreComplete(newItems);
        // Reports an empty view when the list is still empty after loading ends, for example when
        // the first page returns nothing.
        if (isEmpty() && mUpdateListener != null) {
            mUpdateListener.onUpdateEmptyView(0);
        }
    }

    /**
     * Implemeted this method for paging
     */
    @Override
    public int getEndlessCurrentPage() {
        if (mEndlessFixPageSize) {
            int pageSize = getEndlessPageSize();

            int typeCount = mEndlessPageSizeType == null ?
                    getMainItemCount() :
                    getItemCountOfTypes(mEndlessPageSizeType);

            // Integer division. With page size 20, 60 counted items give page 2 and 45 give page
            // 1. Fewer than 20 give -1, and an unknown size (0) gives 0.
            return pageSize > 0 ? typeCount / pageSize - 1 : 0;
        }

        // After 3 completed loads this returns 2. Before any load it returns -1.
        return mEndlessCurrentPage - 1;
    }

    /**
     * Use this when the page size is fixed, for example, loading quantity each time is fixed.
     */
    public void setEndlessFixPageSize(boolean fixPageSize) {
        mEndlessFixPageSize = fixPageSize;
    }

    public void setEndlessCurrentPage(int page) {
        mEndlessCurrentPage = page;
    }

    /**
     * Same as the parent method, add currentPage operation
     */
    @Override
    public void onLoadMoreComplete(@Nullable List<BaseItem> newItems, @IntRange(from = -1L) long delay) {
        if (mEndlessFixPageSize) {
            int pageSize = getEndlessPageSize();
            // The page size is learned only once, from the first non-null batch while it is still
            // 0 or less. An empty first batch sets 0, so the size is learned again on the next
            // batch.
            if (pageSize <= 0 && newItems != null) {
                if (mEndlessPageSizeType == null) {
                    setEndlessPageSize(newItems.size());
                } else {
                    int rowSize = 0;
                    List<Integer> pageSizeTypes = Arrays.asList(mEndlessPageSizeType);
                    for (BaseItem item : newItems) {
                        // Types are compared against getLayoutRes(), so the types given must be
                        // layout resource ids. For example, 25 new items of which 20 match gives a
                        // page size of 20.
                        if (pageSizeTypes.contains(item.getLayoutRes())) {
                            rowSize++;
                        }
                    }

                    setEndlessPageSize(rowSize);
                }
            }
        } else {
            // Increments on every completion, including null or empty batches.
            mEndlessCurrentPage++;
        }

        // Page state is updated before the batch reaches the superclass.
        super.onLoadMoreComplete(newItems, delay);
    }

    /**
     * Determine if there is more data to be loaded by the length of the newly added list
     */
    public void checkHasMore(boolean hasMore, @Nullable List newItems) {
        this.checkHasMore(hasMore, newItems == null ? 0 : newItems.size());
    }

    /**
     * Determine if there is more data to be loaded by the length of the newly added list
     */
    public void checkHasMore(boolean hasMore, int newItemsCount) {
        if (!hasMore) {
            // After the end, no more items to be loaded, only use the current size.
            setEndlessTargetCount(getMainItemCount() + newItemsCount);
        }
    }

    /**
     * Return a copy of the current items without the scrollable headers, the scrollable footers and the progress item.
     */
    public final List<BaseItem> getModelItems() {
        List<BaseItem> copyList = new ArrayList<>(getCurrentItems());
        // removeAll drops every equal occurrence. Removing the progress item changes nothing when
        // none is present.
        copyList.removeAll(getScrollableHeaders());
        copyList.removeAll(getScrollableFooters());
        copyList.remove(mProgressItem);
        return copyList;
    }

    /**
     * Get the item corresponding to the position
     */
    public final <T extends BaseItem> T getItem(@IntRange(from = 0L) int position, Class<T> clazz) {
        BaseItem item = super.getItem(position);
        // Returns null when the position holds no item or an item of another class.
        if (!clazz.isInstance(item)) {
            return null;
        }

        return clazz.cast(item);
    }

    /**
     * Get model object at the corresponding position
     */
    public final <T> T getItemModel(@IntRange(from = 0L) int position, Class<T> modelClazz) {
        BaseItem item = super.getItem(position);
        // Null when there is no item at the position or it has no model of that class.
        if (item == null)
            return null;

        Object model = item.getModel(modelClazz);
        if (model == null) {
            return null;
        }

        return (T) model;
    }

    /**
     * Get model object at the corresponding position
     */
    public final <T extends BaseItem, S> S getItemModel(@IntRange(from = 0L) int position, Class<T> itemClazz, Class<S> modelClazz) {
        T item = this.getItem(position, itemClazz);
        if (item == null)
            return null;

        Object model = item.getModel(modelClazz);
        if (model == null) {
            return null;
        }

        return (S) model;
    }

    /**
     * Get a list a model object
     */
    public final <T> List<T> getItemModelList(Class<T> modelClazz) {
        List<T> list = new ArrayList<>();
        for (BaseItem item : getCurrentItems()) {
            // Walks every current item, headers and footers included. Only non-null models are
            // collected.
            T model = (T) item.getModel(modelClazz);
            if (model != null) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Remove all items
     */
    public void removeAllItems() {
        removeRange(0, getItemCount());
        // Forces a full rebind after the range removal.
        notifyDataSetChanged();
    }

    /**
     * Calls {@link SimpleItemAnimator#setSupportsChangeAnimations(boolean)} on the item animator of the attached
     * RecyclerView, if it is a SimpleItemAnimator.
     */
    public void setSupportsChangeAnimations(boolean enabled) {
        if (mRecyclerView != null) {
            RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(enabled);
            }
        }
    }

    /**
     * @return The first selected item position, or -1 if not found
     */
    public int getFirstSelectedPosition() {
        // -1 when nothing is selected.
        return !getSelectedPositions().isEmpty() ? getSelectedPositions().get(0) : -1;
    }

    @Override
    public void toggleSelection(@IntRange(from = 0L) int position) {
        super.toggleSelection(position);
        // Refreshes the selected state of the holder at this position. Nothing changes when it is
        // not on screen.
        setSelected(position);
    }

    @Deprecated
    protected void setSelected(int position) {
        if (position > -1 && position < getItemCount()) {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                baseHolder.setSelected(baseHolder.isSelected());
            }
        }
    }

    @Override
    @Deprecated
    public boolean isSelectAll() {
        return super.isSelectAll();
    }

    /**
     * @return true if all items are selected, false otherwise.
     */
    public boolean isSelectionAll() {
        // Also true when there are no main items and nothing is selected.
        return getSelectedPositions().size() == getMainItemCount();
    }

    /**
     * Adds the items when the adapter is empty, otherwise updates the data set.
     */
    public void refreshList(@NonNull List<BaseItem> newList) {
        // An empty adapter gets a plain insert at 0. Otherwise the new list goes through
        // updateDataSet.
        if (isEmpty()) {
            addItems(0, newList);
        } else {
            updateDataSet(newList);
        }
    }

    /**
     * 仅当一样的Item不存在才添加，存在性判断根据是 {@link BaseItem#equals(Object)}实现
     */
    public void addItemIfNotExists(@NonNull BaseItem newItem) {
        if (contains(newItem)) {
            return;
        }
        addItem(newItem);
    }

    /**
     * Tell the adapter to listen when the user scroll to the last item of the list
     */
    public void canLoadMore() {
        canLoadMoreAtLast(1);
    }

    /**
     * Tell the adapter to listen when the user scroll to the number of last items of the list
     *
     * @param offset offset
     */
    public void canLoadMoreAtLast(int offset) {
        // The progress item is created only once, and only after an EndlessScrollListener was
        // registered through addListener. Otherwise only the threshold changes.
        if (mLoadMoreListener != null && mProgressItem == null) {
            this.mProgressItem = new ProgressItem(this);
            setEndlessScrollListener(mLoadMoreListener, mProgressItem);
        }
        this.setEndlessScrollThreshold(offset);
    }

    /**
     * Tell the Adapter to disable the loadMore listener
     */
    @Deprecated
    public void disableLoadMore() {
        // Finishes any pending load with no items before dropping the listener and the progress
        // item. A later canLoadMore then creates a new progress item.
        onLoadMoreComplete(null);
        mEndlessScrollListener = null;
        mProgressItem = null;
    }

    /**
     * Get all data except ProgressItem
     */
    public ArrayList<BaseItem> getCurrentItemsWithoutProgressItem() {
        ArrayList<BaseItem> list = new ArrayList<>(getCurrentItems());
        if (mProgressItem != null) {
            list.remove(mProgressItem);
        }

        return list;
    }

    /**
     * If the page adopts the FlexibleAdapter {@link ProgressItem}, then by calling this method,
     * you can implement " Failed, click to reload the logic "
     */
    public void retryOnLoadMore() {
        if (mRecyclerView != null) {
            int lastPosition = getItemCount() - 1;
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(lastPosition);
            // The retry button is shown only when the last position is the bound progress holder.
            // Otherwise nothing changes and the retry flag stays false.
            if (holder instanceof ProgressItem.ViewHolder) {
                mIsRetryLoadMore = true;
                ProgressItem.ViewHolder progressHolder = (ProgressItem.ViewHolder) holder;
                progressHolder.progressBar.setVisibility(View.GONE);
                progressHolder.mRetryBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Get to retry action, you can call this method to achieve tapping reloading logic
     */
    public void runOnLoadMore() {
        if (this.mEndlessScrollListener != null) {
            // Issues the load again with the main item count as the last position. The retry flag
            // is cleared even when the progress holder is not on screen.
            this.mEndlessScrollListener.onLoadMore(getMainItemCount(), this.getEndlessCurrentPage());
            int lastPosition = this.getItemCount() - 1;
            RecyclerView.ViewHolder holder = this.mRecyclerView.findViewHolderForAdapterPosition(lastPosition);
            if (holder instanceof ProgressItem.ViewHolder) {
                ProgressItem.ViewHolder progressHolder = (ProgressItem.ViewHolder) holder;
                progressHolder.progressBar.setVisibility(View.VISIBLE);
                progressHolder.mRetryBtn.setVisibility(View.GONE);
            }

            this.mIsRetryLoadMore = false;
        }
    }

    public boolean isRetryLoadMore() {
        return this.mIsRetryLoadMore;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registered on attach and removed on detach, so a RecyclerView the adapter has left is no
        // longer tinted.
        recyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mOnScrollListener);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The glow is re-tinted on every scroll-state change.
            applyEdgeEffectColor(recyclerView.getContext(), recyclerView);
        }
    };

    // Tints the over-scroll glows of the RecyclerView through reflection.
    void applyEdgeEffectColor(Context context, RecyclerView recyclerView) {
        int color = ResUtils.getColor(R.color.blue_2_a60);

        try {
            String[] methodsOverScroll = new String[] {
                "ensureTopGlow", "ensureBottomGlow", "ensureLeftGlow", "ensureRightGlow"
            };
            for (String methodName : methodsOverScroll) {
                // The ensure methods create the glow objects, so the fields read below are
                // non-null. Any missing member or class is swallowed and leaves the default color.
                Method method = RecyclerView.class.getDeclaredMethod(methodName, new Class[] {});
                method.setAccessible(true);
                method.invoke(recyclerView, new Object[] {});
            }

            String[] fieldsOverScroll = new String[] {
                "mTopGlow", "mBottomGlow", "mRightGlow", "mLeftGlow"
            };
            for (String fieldName : fieldsOverScroll) {
                Field field = RecyclerView.class.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object edgeEffect = field.get(recyclerView);
                // Each glow field holds a wrapper whose own mEdgeEffect field is the EdgeEffect.
                field = edgeEffect.getClass().getDeclaredField("mEdgeEffect");
                field.setAccessible(true);
                EdgeEffect edge = (EdgeEffect) field.get(edgeEffect);
                setEdgeEffectColor(edge, color);
            }
        } catch (Exception | NoClassDefFoundError e) {
            // ignore
        }
    }

    void setEdgeEffectColor(EdgeEffect edgeEffect, int color) {
        try {
            // From API 21 EdgeEffect.setColor exists. Before that, the mEdge and mGlow drawables
            // are tinted directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                edgeEffect.setColor(color);
            } else {
                String[] fieldNames = new String[] {
                    "mEdge", "mGlow"
                };
                for (String fieldName : fieldNames) {
                    Field field = EdgeEffect.class.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    Drawable object = (Drawable) field.get(edgeEffect);
                    object.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    object.setCallback(null); // free up any references
                }
            }
        } catch (Exception | NoClassDefFoundError e) {
            // ignore
        }
    }

    public void startEdit() {
        // Each edit change notifies the listener, then rebinds every item.
        this.mIsEditing = true;
        if (this.mOnEditListener != null) {
            this.mOnEditListener.onEdit(mIsEditing);
        }
        this.notifyDataSetChanged();
    }

    public void stopEdit() {
        this.mIsEditing = false;
        if (this.mOnEditListener != null) {
            this.mOnEditListener.onEdit(mIsEditing);
        }
        this.notifyDataSetChanged();
    }

    public void toggleEdit() {
        this.mIsEditing = !this.mIsEditing;
        if (this.mOnEditListener != null) {
            this.mOnEditListener.onEdit(mIsEditing);
        }
        this.notifyDataSetChanged();
    }

    public boolean isEditing() {
        return mIsEditing;
    }

    public OnItemViewClickListener getOnItemViewClickListener(){
        return mOnItemViewClickListener;
    }

    /****************************Fix TYPE bug of FlexibleAdapter********************************/
    private boolean mIsFixType = false;
    /**
     * Maps a view type to the first item seen with that type. That item then creates the holders
     * for the type, and later items never replace it.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, BaseItem> mFixTypeInstances = new HashMap<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set as soon as any item without a layout-resource type is seen, and never reset.
        if (mIsFixType) {
            BaseItem item = fixGetViewTypeInstance(viewType);
            if (item == null) {
                // Types with no mapped item, such as layout-resource types, fall back to the
                // superclass.
                return super.onCreateViewHolder(parent, viewType);
            }

            if (mInflater == null) {
                mInflater = LayoutInflater.from(parent.getContext());
            }
            View view = mInflater.inflate(item.getLayoutRes(), parent, false);
            return item.createViewHolder(view, this);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public int getTypeCount() {
        return 1;
    }

    /**
     * From {@link FlexibleAdapter#getItemViewType}
     */
    @Override
    public int getItemViewType(int position) {
        BaseItem item = super.getItem(position);
        if (item == null) {
            // Positions without an item report type 0.
            return 0;
        }

        if (item.isLayoutResType()) {
            return super.getItemViewType(position);
        } else { // Fix TYPE bug of FlexibleAdapter
            mIsFixType = true;
            // The superclass call still runs for this position. Only its return value is replaced.
            super.getItemViewType(position);
            // Remember an item instance for this view type
            fixMapViewTypeFrom(item);
            // This type must not equal a layout id used by other items, or onCreateViewHolder
            // would build their holders from the mapped item.
            return item.getItemType();
        }
    }

    private void fixMapViewTypeFrom(BaseItem item) {
        if (item != null && !mFixTypeInstances.containsKey(item.getItemType())) {
            mFixTypeInstances.put(item.getItemType(), item);
        }
    }

    private BaseItem fixGetViewTypeInstance(int viewType) {
        return mFixTypeInstances.get(viewType);
    }
}
