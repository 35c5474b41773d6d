/*
 * Looks up the three header views of ContentProfileFragment and wires the name area's click to
 * doClickUserName. Unbind clears all of it again.
 */
package net.fenberen.android.musicfm.page.content.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;

public class ContentProfileFragment_ViewBinding implements Unbinder {

    private ContentProfileFragment target;

    private View view2131296580;

    @UiThread
    public ContentProfileFragment_ViewBinding(final ContentProfileFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change surfaces at bind time.
        target.mBackgroundImg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mBackgroundImg'", SimpleDraweeView.class);
        target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mCoverImg'", SimpleDraweeView.class);
        target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserNameTxt'", TextView.class);

        view2131296580 = Utils.findRequiredView(source, R.id.layout_user_name, "method 'doClickUserName'");
        // The listener is debounced, so rapid repeated taps are filtered before they reach the
        // fragment.
        view2131296580.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.doClickUserName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentProfileFragment target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackgroundImg = null;
        target.mCoverImg = null;
        target.mUserNameTxt = null;

        // Removing the listener as well as the reference means the view no longer holds a callback
        // into the fragment.
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
    }
}
