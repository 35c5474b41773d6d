/*
 * Connects BaseListFragment to its layout: it fills the loading layout and RecyclerView fields and
 * routes taps on the empty and fail panels to doClickLoadingEmpty and doClickLoadingFail. All four
 * views are required, so a layout that lacks any of them fails when the binding is made. unbind
 * clears the fields and listeners and may run only once.
 */
package net.fenberen.android.musicfm.page.base.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;

public class BaseListFragment_ViewBinding implements Unbinder {
    private BaseListFragment target;

    private View layoutEmptyView;
    private View layoutFailView;

    @UiThread
    public BaseListFragment_ViewBinding(final BaseListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or the view has a different type.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.widget_layout_loading, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
        // A required lookup again: unlike the optional back button, the empty and fail panels must
        // exist.
        view = Utils.findRequiredView(source, R.id.layout_empty, "method 'doClickLoadingEmpty'");
        layoutEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickLoadingEmpty();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_fail, "method 'doClickLoadingFail'");
        layoutFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClickLoadingFail();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable, so its fields can be cleared after
        // this.target is set to null.
        BaseListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mContentRV = null;

        // No null checks are needed, because the constructor always set both panel views or
        // failed.
        layoutEmptyView.setOnClickListener(null);
        layoutEmptyView = null;
        layoutFailView.setOnClickListener(null);
        layoutFailView = null;
    }
}
