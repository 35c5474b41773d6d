package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll view of the Pro widget family; nested-scrolling, so lists inside it scroll with it.
 */
public class ProScrollView extends NestedScrollView {

    public ProScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
