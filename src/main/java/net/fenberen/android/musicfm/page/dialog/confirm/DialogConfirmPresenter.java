/*
 * Holds the dialog's description, restored from its argument bundle, and hands it to the view once
 * the view is created.
 */
package net.fenberen.android.musicfm.page.dialog.confirm;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;

public class DialogConfirmPresenter extends BasePresenter<DialogConfirmView> {

    @AutoBundleField(required = false)
    String mDescription;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Passes null when the bundle carried no description.
        mView.setDescription(mDescription);
    }
}
