/*
 * Requests fine location permission once the fragment's enter animation ends, then tells the view
 * to install its debug modules.
 */
package net.fenberen.android.lib_core.module.debug;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import net.fenberen.android.lib_core.base.BasePresenter;

public class DebugToolPresenter extends BasePresenter<DebugToolView> {
    @Override
    protected void onEnterAnimationEnd() {
        super.onEnterAnimationEnd();
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs for either answer: the Boolean result is not checked, so modules
                        // are installed whether or not permission was granted.
                        mView.initDebugModules();
                    }
                });
    }
}
