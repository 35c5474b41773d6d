/*
 * Binds the scroll view, both lists, their headers and the clear button of ContentSearchFragment,
 * and sends clear button taps to doClickClearHistory. Unbind nulls all of it.
 */
package net.fenberen.android.musicfm.page.content.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.ProScrollView;
import net.fenberen.android.musicfm.R;

public class ContentSearchFragment_ViewBinding implements Unbinder {

    private ContentSearchFragment target;

    private View view2131296351;

    @UiThread
    public ContentSearchFragment_ViewBinding(final ContentSearchFragment target, View source) {
        this.target = target;

        // Every lookup throws if the id is missing or the view has a different type, so a layout
        // mismatch fails when binding starts.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mScroll'", ProScrollView.class);
        target.mWordTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_word, "field 'mWordTxt'", TextView.class);
        target.mWordRV = Utils.findRequiredViewAsType(source, R.id.rv_word, "field 'mWordRV'", RecyclerView.class);
        target.mHistoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_history, "field 'mHistoryTxt'", TextView.class);
        target.mHistoryRV = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mHistoryRV'", RecyclerView.class);

        // The clear button is looked up once and serves both the mClearBtn field and the click
        // listener.
        view2131296351 = Utils.findRequiredView(source, R.id.btn_history_clear, "field 'mClearBtn' and method 'doClickClearHistory'");
        target.mClearBtn = Utils.castView(view2131296351, R.id.btn_history_clear, "field 'mClearBtn'", Button.class);
        // The listener debounces repeated taps before it calls doClickClearHistory.
        view2131296351.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.doClickClearHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentSearchFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScroll = null;
        target.mWordTxt = null;
        target.mWordRV = null;
        target.mHistoryTxt = null;
        target.mHistoryRV = null;
        target.mClearBtn = null;

        // Dropping the listener removes the button's reference back to the fragment.
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
    }
}
