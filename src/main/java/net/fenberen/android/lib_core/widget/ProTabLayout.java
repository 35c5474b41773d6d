/*
 * Adjusts a TabLayout's tab views and its selection by reaching into TabLayout's private fields
 * through reflection. Both setTabMargins overloads read the private mTabStrip field, a
 * LinearLayout that holds one child view per tab, and replace the layout params of either every
 * tab or a single tab. setCurrentTab writes the private mSelectedTab field directly. Each
 * reflective call sits in a try block whose exceptions are printed, so a missing field leaves the
 * layout unchanged.
 */
package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class ProTabLayout extends TabLayout {

    public ProTabLayout(Context context) {
        this(context, null);
    }

    public ProTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives each tab zero padding and an equal share of the strip's width (width 0, weight 1),
     * with the given start and end margins in pixels. For example, margins of 8 and 8 inset every
     * tab 8 px on both sides of its equal slot.
     */
    @SuppressWarnings("KotlinInternalInJava")
    public void setTabMargins(int startM,int endM) {
        Class clazz = TabLayout.class;
        try {
            Field tabStrip = clazz.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout llTab = (LinearLayout) tabStrip.get(this);
            int count = llTab.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
                param.setMargins(startM, 0, endM, 0);
                child.setLayoutParams(param);
                child.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same padding, weight and margins to the tab at position only. For an index
     * outside the strip, getChildAt yields null, and the exception that follows is caught and
     * printed.
     */
    @SuppressWarnings("KotlinInternalInJava")
    public void setTabMargins(int position,int startM,int endM) {
        Class clazz = TabLayout.class;
        try {
            Field tabStrip = clazz.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout llTab = (LinearLayout) tabStrip.get(this);
            View child = llTab.getChildAt(position);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            param.setMargins(startM, 0, endM, 0);
            child.setLayoutParams(param);
            child.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the selected-tab field is assigned; no selection method of TabLayout is called.
     */
    public void setCurrentTab(Tab tab){
        try {
            Field tabStrip = TabLayout.class.getDeclaredField("mSelectedTab");
            tabStrip.setAccessible(true);
            tabStrip.set(this,tab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
