/*
 * Binds ContentLoginFragment's backdrop view and its cloud description click on top of the
 * bindings that LoginFragment_ViewBinding sets up, and unbind undoes both.
 */
package net.fenberen.android.musicfm.page.content.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.child.login.LoginFragment_ViewBinding;

public class ContentLoginFragment_ViewBinding extends LoginFragment_ViewBinding {

    private ContentLoginFragment target;

    private View view2131296911;

    @UiThread
    public ContentLoginFragment_ViewBinding(final ContentLoginFragment target, View source) {
        // The parent bindings are made first and are released last in unbind, so the inherited
        // fields stay bound for as long as this class's fields are.
        super(target, source);

        this.target = target;

        // Throws if the layout lacks img_background or if that view is not a SimpleDraweeView, so
        // a layout mismatch shows up at bind time.
        target.mBackgroundImg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mBackgroundImg'", SimpleDraweeView.class);

        view2131296911 = Utils.findRequiredView(source, R.id.txt_cloud_description, "method 'doClickCloudDescription'");
        // Taps are debounced before they reach doClickCloudDescription.
        view2131296911.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.doClickCloudDescription();
            }
        });
    }

    @Override
    public void unbind() {
        ContentLoginFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackgroundImg = null;

        view2131296911.setOnClickListener(null);
        view2131296911 = null;

        super.unbind();
    }
}
