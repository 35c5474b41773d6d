/*
 * Turns one fixed layout into ViewPager pages: instantiateItem inflates getLayoutRes, adds the
 * view to the container, wraps it with createViewHolder and fills it through bindViewHolder, then
 * returns the view itself as the page key. isViewFromObject compares by identity against that key,
 * destroyItem removes the same view, and setPrimaryItem records it so getCurrentItemView can
 * return the page now shown.
 */
package net.fenberen.android.lib_core.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import timber.log.Timber;

public abstract class BasePagerAdapter<VH extends BasePagerHolder> extends PagerAdapter {

    protected LayoutInflater mInflater;
    protected View mPrimaryView;
    protected OnPageClickListener mOnPageClickListener;

    public BasePagerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Get resource id of the layout in page
     */
    public abstract int getLayoutRes();

    /**
     * Create the pager view holder of each page
     */
    public abstract VH createViewHolder(View itemView);

    /**
     * Bind data to pager view holder
     *
     * @param adapter parent adapter
     * @param holder  pager view holder
     * @param position position of page
     */
    public abstract void bindViewHolder(BasePagerAdapter adapter, VH holder, int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and attached to the container just below; with a null root the
        // layout's own root layout params are not generated.
        View itemView = mInflater.inflate(getLayoutRes(), null, false);
        container.addView(itemView);

        VH holder = createViewHolder(itemView);
        bindViewHolder(this, holder, position);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page rather than
        // keep existing ones.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Holds null until the pager first reports a primary page.
        mPrimaryView = (View) object;
        super.setPrimaryItem(container, position, object);
    }

    public View getCurrentItemView() {
        return mPrimaryView;
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
