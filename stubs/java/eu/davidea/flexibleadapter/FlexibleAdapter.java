// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.flexibleadapter;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * RecyclerView adapter over a list laid out as [scrollable headers][main items][progress item]
 * [scrollable footers]. Section headers of ISectionable items are put before their first item
 * when shown. Selection is kept as positions; the view type of an item is its layout.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FlexibleAdapter<T extends AbstractFlexibleItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MODE_IDLE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    public interface OnItemClickListener {
        /** @return true to show the row's selection state as activated */
        boolean onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnUpdateListener {
        void onUpdateEmptyView(int size);
    }

    public interface OnDeleteCompleteListener {
        void onDeleteConfirmed();
    }

    public interface OnActionStateListener {
        void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
    }

    public interface OnItemMoveListener {
        boolean shouldMoveItem(int fromPosition, int toPosition);

        void onItemMove(int fromPosition, int toPosition);
    }

    public interface OnItemSwipeListener {
        void onItemSwipe(int position, int direction);
    }

    public interface OnStickyHeaderChangeListener {
        void onStickyHeaderChange(int position);
    }

    public interface EndlessScrollListener {
        void noMoreLoad(int newItemsSize);

        void onLoadMore(int lastPosition, int currentPage);
    }

    protected RecyclerView mRecyclerView;
    protected LayoutInflater mInflater;
    public OnItemClickListener mItemClickListener;
    public OnItemLongClickListener mItemLongClickListener;
    protected OnUpdateListener mUpdateListener;
    protected OnDeleteCompleteListener mDeleteCompleteListener;
    protected OnItemMoveListener mItemMoveListener;
    protected OnItemSwipeListener mItemSwipeListener;
    protected OnActionStateListener mActionStateListener;
    protected OnStickyHeaderChangeListener mStickyHeaderChangeListener;
    protected EndlessScrollListener mEndlessScrollListener;

    private final List<T> mItems = new ArrayList<>();
    private final List<T> mScrollableHeaders = new ArrayList<>();
    private final List<T> mScrollableFooters = new ArrayList<>();
    private final Map<Integer, T> mTypeInstances = new HashMap<>();
    private final Set<Integer> mSelected = new TreeSet<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mMode = MODE_IDLE;
    private List<T> mUnfilteredItems;
    private String mSearchText = "";
    private boolean mNotifyChangeOfUnfilteredItems;
    private boolean mHeadersShown;
    private boolean mStickyHeaders;
    private StickyHeaderDecoration mStickyDecoration;
    private boolean mHandleDragEnabled;
    private ItemTouchHelper mItemTouchHelper;
    private T mProgressItem;
    private boolean mProgressShown;
    private boolean mLoading;
    private boolean mNoMoreLoad;
    private int mEndlessThreshold = 1;
    private int mEndlessPageSize;
    private int mEndlessTargetCount;

    public FlexibleAdapter(List<T> items, Object listeners, boolean stableIds) {
        if (items != null) {
            mItems.addAll(items);
        }
        setHasStableIds(stableIds);
        addListener(listeners);
    }

    public FlexibleAdapter addListener(Object listener) {
        if (listener instanceof OnItemClickListener) mItemClickListener = (OnItemClickListener) listener;
        if (listener instanceof OnItemLongClickListener) mItemLongClickListener = (OnItemLongClickListener) listener;
        if (listener instanceof OnUpdateListener) mUpdateListener = (OnUpdateListener) listener;
        if (listener instanceof OnDeleteCompleteListener) mDeleteCompleteListener = (OnDeleteCompleteListener) listener;
        if (listener instanceof OnItemMoveListener) mItemMoveListener = (OnItemMoveListener) listener;
        if (listener instanceof OnItemSwipeListener) mItemSwipeListener = (OnItemSwipeListener) listener;
        if (listener instanceof OnActionStateListener) mActionStateListener = (OnActionStateListener) listener;
        if (listener instanceof OnStickyHeaderChangeListener) {
            mStickyHeaderChangeListener = (OnStickyHeaderChangeListener) listener;
        }
        return this;
    }

    //region RecyclerView.Adapter
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        T item = getItem(position);
        // items of different layouts may share a model (and so a hashCode): the layout keeps their ids apart
        return item == null ? RecyclerView.NO_ID : ((long) item.getLayoutRes() << 32) | (item.hashCode() & 0xffffffffL);
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (!mTypeInstances.containsKey(item.getLayoutRes())) {
            mTypeInstances.put(item.getLayoutRes(), item);
        }
        return item.getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        return mTypeInstances.get(viewType).createViewHolder(mInflater.inflate(viewType, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // a (re)bound row shows its own selection state, not that of the row its view showed before
        holder.itemView.setSelected(isSelected(position));
        getItem(position).bindViewHolder(this, holder, position, payloads);
        if (mEndlessScrollListener != null && position >= getItemCount() - mEndlessThreshold - mScrollableFooters.size()) {
            onLoadMore(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        attachTouchHelper();
        setStickyHeaders(mStickyHeaders);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mStickyDecoration != null) {
            recyclerView.removeItemDecoration(mStickyDecoration);
            mStickyDecoration = null;
        }
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
            mItemTouchHelper = null;
        }
        mRecyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
    //endregion

    //region Items
    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public List<T> getCurrentItems() {
        return Collections.unmodifiableList(mItems);
    }

    public int getGlobalPositionOf(AbstractFlexibleItem item) {
        return item == null ? -1 : mItems.indexOf(item);
    }

    public boolean contains(T item) {
        return item != null && mItems.contains(item);
    }

    // This stub only checks that a row exists at the position. FlexibleAdapter also returns false
    // when the item's own isEnabled is false.
    public boolean isEnabled(int position) {
        return getItem(position) != null;
    }

    public boolean isEmpty() {
        return getMainItemCount() == 0;
    }

    /** Items without scrollable headers, scrollable footers and the progress item. */
    public int getMainItemCount() {
        return mainEnd() - mScrollableHeaders.size();
    }

    private int mainEnd() {
        return mItems.size() - mScrollableFooters.size() - (mProgressShown ? 1 : 0);
    }

    public int getItemCountOfTypes(Integer... viewTypes) {
        List<Integer> types = Arrays.asList(viewTypes);
        int count = 0;
        for (int i = 0; i < mItems.size(); i++) {
            if (types.contains(getItemViewType(i))) {
                count++;
            }
        }
        return count;
    }

    public void updateDataSet(List<T> items) {
        updateDataSet(items, true);
    }

    /**
     * Replaces the main items; with animate the rows are removed, moved and inserted one by one,
     * otherwise the whole list is rebound. A new data set starts unselected (callers select again).
     */
    public void updateDataSet(List<T> items, boolean animate) {
        mSelected.clear();
        mUnfilteredItems = null;
        mNoMoreLoad = false;
        mLoading = false;
        mProgressShown = false;
        List<T> target = new ArrayList<>(mScrollableHeaders);
        target.addAll(withSectionHeaders(items == null ? Collections.<T>emptyList() : items));
        target.addAll(mScrollableFooters);
        if (animate) {
            applyItems(target, true);
        } else {
            mItems.clear();
            mItems.addAll(target);
            mSelected.clear();
            notifyDataSetChanged();
        }
        notifyUpdate();
    }

    private List<T> withSectionHeaders(List<T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (mHeadersShown && item instanceof ISectionable) {
                IHeader header = ((ISectionable) item).getHeader();
                if (header != null && !result.contains(header)) {
                    result.add((T) header);
                }
            }
            if (!(mHeadersShown && item instanceof IHeader && result.contains(item))) {
                result.add(item);
            }
        }
        return result;
    }

    /** Turns the current list into target with removals, moves and inserts; selection follows the items. */
    private void applyItems(List<T> target, boolean notifyChanged) {
        List<T> selected = new ArrayList<>();
        for (int position : mSelected) {
            selected.add(mItems.get(position));
        }
        for (int i = mItems.size() - 1; i >= 0; i--) {
            if (!target.contains(mItems.get(i))) {
                mItems.remove(i);
                notifyItemRemoved(i);
            }
        }
        for (int j = 0; j < target.size(); j++) {
            int k = mItems.subList(Math.min(j, mItems.size()), mItems.size()).indexOf(target.get(j));
            if (k < 0) {
                mItems.add(j, target.get(j));
                notifyItemInserted(j);
                continue;
            }
            if (k > 0) {
                mItems.add(j, mItems.remove(j + k));
                notifyItemMoved(j + k, j);
            }
            mItems.set(j, target.get(j));
            if (notifyChanged) {
                notifyItemChanged(j);
            }
        }
        for (int i = mItems.size() - 1; i >= target.size(); i--) {
            mItems.remove(i);
            notifyItemRemoved(i);
        }
        mSelected.clear();
        for (T item : selected) {
            int position = mItems.indexOf(item);
            if (position >= 0) {
                mSelected.add(position);
            }
        }
    }

    public void updateItem(T item, Object payload) {
        updateItem(getGlobalPositionOf(item), item, payload);
    }

    public void updateItem(int position, T item, Object payload) {
        if (getItem(position) == null) {
            return;
        }
        replaceIn(mScrollableHeaders, mItems.get(position), item);
        replaceIn(mScrollableFooters, mItems.get(position), item);
        mItems.set(position, item);
        notifyItemChanged(position, payload);
    }

    private void replaceIn(List<T> list, T old, T item) {
        int index = list.indexOf(old);
        if (index >= 0) {
            list.set(index, item);
        }
    }

    public void addItem(T item) {
        addItem(mainEnd(), item);
    }

    public void addItem(int position, T item) {
        addItems(position, Collections.singletonList(item));
    }

    public void addItems(int position, List<T> items) {
        position = Math.max(0, Math.min(position, mItems.size()));
        mItems.addAll(position, items);
        shiftSelection(position, items.size());
        notifyItemRangeInserted(position, items.size());
        notifyUpdate();
    }

    public void removeItem(int position) {
        removeRange(position, 1);
    }

    public void removeRange(int start, int count) {
        count = Math.min(count, mItems.size() - start);
        if (start < 0 || count <= 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            removeAt(start);
        }
        notifyItemRangeRemoved(start, count);
        notifyUpdate();
    }

    private void removeAt(int position) {
        T item = mItems.remove(position);
        if (item == mProgressItem && mProgressShown) {
            mProgressShown = false;
        } else if (position < mScrollableHeaders.size()) {
            mScrollableHeaders.remove(position);
        } else if (position >= mItems.size() + 1 - mScrollableFooters.size()) {
            mScrollableFooters.remove(item);
        }
        shiftSelection(position, -1);
    }

    /** Removes the selected rows for good and reports the deletion as confirmed. */
    public void removeAllSelectedItems() {
        List<Integer> positions = getSelectedPositions();
        for (int i = positions.size() - 1; i >= 0; i--) {
            removeAt(positions.get(i));
            notifyItemRemoved(positions.get(i));
        }
        notifyUpdate();
        if (mDeleteCompleteListener != null) {
            mDeleteCompleteListener.onDeleteConfirmed();
        }
    }

    /** Adds a header at the top of the list. */
    public void addScrollableHeader(T header) {
        mScrollableHeaders.add(0, header);
        mItems.add(0, header);
        shiftSelection(0, 1);
        notifyItemInserted(0);
    }

    public void removeScrollableHeader(T header) {
        int position = mScrollableHeaders.indexOf(header);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void addScrollableFooter(T footer) {
        mScrollableFooters.add(footer);
        mItems.add(footer);
        notifyItemInserted(mItems.size() - 1);
    }

    public List<T> getScrollableHeaders() {
        return Collections.unmodifiableList(mScrollableHeaders);
    }

    public List<T> getScrollableFooters() {
        return Collections.unmodifiableList(mScrollableFooters);
    }

    private void notifyUpdate() {
        if (mUpdateListener != null) {
            mUpdateListener.onUpdateEmptyView(getMainItemCount());
        }
    }
    //endregion

    //region Headers
    public void setDisplayHeadersAtStartUp(boolean displayHeaders) {
        mHeadersShown = displayHeaders;
        if (displayHeaders && !isEmpty()) {
            updateDataSet(new ArrayList<>(mItems.subList(mScrollableHeaders.size(), mainEnd())), false);
        }
    }

    public boolean isHeader(T item) {
        return item instanceof IHeader;
    }

    public List<IHeader> getHeaderItems() {
        List<IHeader> headers = new ArrayList<>();
        for (T item : mItems) {
            if (item instanceof IHeader) {
                headers.add((IHeader) item);
            }
        }
        return headers;
    }

    public List<Integer> getSectionItemPositions(IHeader header) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            T item = mItems.get(i);
            if (item instanceof ISectionable && header != null && header.equals(((ISectionable) item).getHeader())) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Pins a copy of the header of the first visible row to the top of the list. */
    public void setStickyHeaders(boolean sticky) {
        mStickyHeaders = sticky;
        if (mRecyclerView == null) {
            return;
        }
        if (sticky && mStickyDecoration == null) {
            mStickyDecoration = new StickyHeaderDecoration();
            mRecyclerView.addItemDecoration(mStickyDecoration);
        } else if (!sticky && mStickyDecoration != null) {
            mRecyclerView.removeItemDecoration(mStickyDecoration);
            mStickyDecoration = null;
        }
    }

    private class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        private int mHeaderPosition = RecyclerView.NO_POSITION;
        private RecyclerView.ViewHolder mHolder;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            View first = parent.getChildAt(0);
            int position = first == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(first);
            int header = position;
            while (header >= 0 && !(getItem(header) instanceof IHeader)) {
                header--;
            }
            if (header != mHeaderPosition) {
                mHeaderPosition = header;
                if (mStickyHeaderChangeListener != null) {
                    mStickyHeaderChangeListener.onStickyHeaderChange(header);
                }
            }
            if (header < 0 || (header == position && first.getTop() >= 0)) {
                return;
            }
            int type = getItemViewType(header);
            if (mHolder == null || mHolder.getItemViewType() != type) {
                mHolder = createViewHolder(parent, type);
            }
            getItem(header).bindViewHolder(FlexibleAdapter.this, mHolder, header, Collections.emptyList());
            View view = mHolder.itemView;
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (getItem(parent.getChildAdapterPosition(child)) instanceof IHeader && child.getTop() < view.getHeight()) {
                    offset = Math.min(0, child.getTop() - view.getHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(0, offset);
            view.draw(canvas);
            canvas.restore();
        }
    }
    //endregion

    //region Selection
    public void setMode(int mode) {
        if (mode == MODE_IDLE || (mode == MODE_SINGLE && mSelected.size() > 1)) {
            clearSelection();
        }
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    public boolean isSelected(int position) {
        return mSelected.contains(position);
    }

    /** In single mode selecting a row clears (and rebinds) the one selected before. */
    public void toggleSelection(int position) {
        T item = getItem(position);
        if (item == null || !item.isSelectable()) {
            return;
        }
        if (mSelected.remove(position)) {
            return;
        }
        if (mMode == MODE_SINGLE) {
            clearSelection();
        }
        mSelected.add(position);
    }

    public void selectAll() {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).isSelectable()) {
                mSelected.add(i);
            }
        }
        notifyItemRangeChanged(0, mItems.size());
    }

    public void clearSelection() {
        List<Integer> positions = getSelectedPositions();
        mSelected.clear();
        for (int position : positions) {
            notifyItemChanged(position);
        }
    }

    public boolean isSelectAll() {
        int selectable = 0;
        for (T item : mItems) {
            if (item.isSelectable()) {
                selectable++;
            }
        }
        return mSelected.size() == selectable;
    }

    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(mSelected);
    }

    public Set<Integer> getSelectedPositionsAsSet() {
        return new TreeSet<>(mSelected);
    }

    /** Keeps selected positions on their rows after delta rows were inserted (+) or removed (-) at position. */
    private void shiftSelection(int position, int delta) {
        List<Integer> old = new ArrayList<>(mSelected);
        mSelected.clear();
        for (int s : old) {
            if (s < position) {
                mSelected.add(s);
            } else if (delta > 0 || s >= position - delta) {
                mSelected.add(s + delta);
            }
        }
    }
    //endregion

    //region Filter
    public void setNotifyChangeOfUnfilteredItems(boolean notifyChange) {
        mNotifyChangeOfUnfilteredItems = notifyChange;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText == null ? "" : searchText.trim().toLowerCase(Locale.getDefault());
    }

    public String getSearchText() {
        return mSearchText;
    }

    public boolean hasSearchText() {
        return !mSearchText.isEmpty();
    }

    /**
     * Shows the IFilterable items that match the search text. The first filter keeps the items it
     * was given, so later searches (and an empty one, which shows them all again) start from them.
     */
    public void filterItems(List<T> unfilteredItems) {
        // This stub filters at once on the calling thread, so the rows have changed before the
        // method returns. FlexibleAdapter filters in a background task and applies the result to
        // the list afterwards.
        if (mUnfilteredItems == null) {
            mUnfilteredItems = new ArrayList<>();
            for (T item : unfilteredItems) {
                if (!mScrollableHeaders.contains(item) && !mScrollableFooters.contains(item) && item != mProgressItem
                        && !(mHeadersShown && item instanceof IHeader)) {
                    mUnfilteredItems.add(item);
                }
            }
        }
        List<T> result = new ArrayList<>();
        for (T item : mUnfilteredItems) {
            if (!hasSearchText() || (item instanceof IFilterable && ((IFilterable) item).filter(mSearchText))) {
                result.add(item);
            }
        }
        if (!hasSearchText()) {
            mUnfilteredItems = null;
        }
        List<T> target = new ArrayList<>(mScrollableHeaders);
        target.addAll(withSectionHeaders(result));
        target.addAll(mScrollableFooters);
        mProgressShown = false;
        applyItems(target, mNotifyChangeOfUnfilteredItems);
        notifyUpdate();
    }
    //endregion

    //region Endless scroll
    public void setEndlessScrollListener(EndlessScrollListener listener, T progressItem) {
        mEndlessScrollListener = listener;
        mProgressItem = progressItem;
    }

    public void setEndlessScrollThreshold(int threshold) {
        mEndlessThreshold = threshold;
    }

    public void setEndlessPageSize(int pageSize) {
        mEndlessPageSize = pageSize;
        mNoMoreLoad = false;
    }

    public int getEndlessPageSize() {
        return mEndlessPageSize;
    }

    /** Loading stops once the main items reach this count (0: no limit). */
    public void setEndlessTargetCount(int targetCount) {
        mEndlessTargetCount = targetCount;
        mNoMoreLoad = false;
    }

    public int getEndlessCurrentPage() {
        return mEndlessPageSize > 0 ? getMainItemCount() / mEndlessPageSize : 0;
    }

    private boolean hasNoMore() {
        return mNoMoreLoad || (mEndlessTargetCount > 0 && getMainItemCount() >= mEndlessTargetCount);
    }

    /** Called when a row near the end is bound: shows the progress item and asks the listener for more. */
    public void onLoadMore(int position) {
        if (mEndlessScrollListener == null || mLoading || hasNoMore()) {
            return;
        }
        mLoading = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mLoading || mEndlessScrollListener == null) {
                    return;
                }
                if (mProgressItem != null && !mProgressShown) {
                    int end = mainEnd();
                    mItems.add(end, mProgressItem);
                    mProgressShown = true;
                    notifyItemInserted(end);
                }
                mEndlessScrollListener.onLoadMore(getMainItemCount(), getEndlessCurrentPage());
            }
        });
    }

    public void onLoadMoreComplete(List<T> newItems) {
        onLoadMoreComplete(newItems, -1);
    }

    /** Removes the progress item and appends the new items; no items or the target count end loading. */
    public void onLoadMoreComplete(List<T> newItems, long delay) {
        // This stub ignores the delay argument and removes the progress item at once.
        // FlexibleAdapter uses the delay to postpone hiding the progress item.
        mLoading = false;
        if (mProgressShown) {
            int position = mainEnd();
            mItems.remove(position);
            mProgressShown = false;
            notifyItemRemoved(position);
        }
        int count = newItems == null ? 0 : newItems.size();
        if (count > 0) {
            int end = mainEnd();
            mItems.addAll(end, newItems);
            shiftSelection(end, count);
            notifyItemRangeInserted(end, count);
        }
        if (count == 0) {
            mNoMoreLoad = true;
        }
        if (hasNoMore() && mEndlessScrollListener != null) {
            mEndlessScrollListener.noMoreLoad(count);
        }
        notifyUpdate();
    }
    //endregion

    //region Drag and swipe
    public void setHandleDragEnabled(boolean enabled) {
        mHandleDragEnabled = enabled;
        attachTouchHelper();
    }

    public boolean isHandleDragEnabled() {
        return mHandleDragEnabled;
    }

    /** The project starts drags from drag handles only. */
    public boolean isLongPressDragEnabled() {
        // This stub always returns false. In FlexibleAdapter the method returns what
        // setLongPressDragEnabled set, so long-press drags can be turned on there.
        return false;
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.startDrag(holder);
        }
    }

    private void attachTouchHelper() {
        if (mItemTouchHelper == null && mRecyclerView != null && mHandleDragEnabled) {
            mItemTouchHelper = new ItemTouchHelper(new TouchCallback());
            mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        }
    }

    /** Moves a row; selection moves with it. */
    private void moveItem(int from, int to) {
        boolean selected = mSelected.remove(from);
        mItems.add(to, mItems.remove(from));
        shiftSelection(from, -1);
        shiftSelection(to, 1);
        if (selected) {
            mSelected.add(to);
        }
        notifyItemMoved(from, to);
    }

    private class TouchCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            T item = getItem(holder.getAdapterPosition());
            if (item == null || !item.isDraggable()) {
                return 0;
            }
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                drag |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return FlexibleAdapter.this.isLongPressDragEnabled();
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // This stub always disables swiping, so onSwiped and the swipe listener never run.
            // FlexibleAdapter enables swiping through setSwipeEnabled.
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            int from = holder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (mItemMoveListener != null && !mItemMoveListener.shouldMoveItem(from, to)) {
                return false;
            }
            moveItem(from, to);
            if (mItemMoveListener != null) {
                mItemMoveListener.onItemMove(from, to);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            if (mItemSwipeListener != null) {
                mItemSwipeListener.onItemSwipe(holder.getAdapterPosition(), direction);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            if (holder != null) {
                actionStateChanged(holder, actionState);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
            actionStateChanged(holder, ItemTouchHelper.ACTION_STATE_IDLE);
        }

        private void actionStateChanged(RecyclerView.ViewHolder holder, int actionState) {
            if (holder instanceof FlexibleViewHolder) {
                ((FlexibleViewHolder) holder).onActionStateChanged(holder.getAdapterPosition(), actionState);
            }
            if (mActionStateListener != null) {
                mActionStateListener.onActionStateChanged(holder, actionState);
            }
        }
    }
    //endregion
}
