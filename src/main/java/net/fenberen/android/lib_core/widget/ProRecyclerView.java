package net.fenberen.android.lib_core.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the Pro widget family, used from layouts.
 */
public class ProRecyclerView extends RecyclerView {

    public ProRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
