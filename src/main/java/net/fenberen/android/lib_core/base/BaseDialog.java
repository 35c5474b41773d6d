/*
 * Dialog base whose constructor clears the window background, inflates the subclass's layout, then
 * calls bindViews and bindListener in that order. These hooks run during the superclass
 * constructor, before the subclass's own field initializers have run.
 */
package net.fenberen.android.lib_core.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatDialog;

public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, 0);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(createContentView());
        bindViews();
        bindListener();
    }

    protected abstract int createContentView();

    protected abstract void bindViews();

    protected abstract void initViews();

    protected abstract void bindListener();
}
