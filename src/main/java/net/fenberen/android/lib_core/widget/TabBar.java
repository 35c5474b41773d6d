package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.R;

/**
 * Bottom tab bar: equal-width tabs (icon over text) in the order they are added. Exactly one tab is
 * selected (the first one until told otherwise); a tap on another tab, or setCurrentItem, moves the
 * selection and reports it, a tap on the selected tab reports a reselect.
 */
public class TabBar extends LinearLayout {

    private final List<Tab> mTabs = new ArrayList<>();
    private int mCurrentPosition = 0;
    private OnTabSelectedListener mListener;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabBar addItem(final Tab tab) {
        final int position = mTabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        tab.setSelected(position == mCurrentPosition);
        mTabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prevPosition = mCurrentPosition;
        mCurrentPosition = position;
        mTabs.get(prevPosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            mListener.onTabSelected(position, prevPosition);
            mListener.onTabUnselected(prevPosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prevPosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    /**
     * One tab: the icon (a selector drawable may react to the selected state) over its title, whose
     * colour switches between tab_text_normal and tab_text_pressed with the selection.
     */
    public static class Tab extends LinearLayout {

        public Tab(Context context, @DrawableRes int icon, @StringRes int title) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);

            ImageView iconView = new ImageView(context);
            iconView.setImageResource(icon);
            addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            titleView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{ContextCompat.getColor(context, R.color.tab_text_pressed),
                            ContextCompat.getColor(context, R.color.tab_text_normal)}));
            addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
