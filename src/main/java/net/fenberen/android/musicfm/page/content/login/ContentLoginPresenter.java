/*
 * Answers the cloud description tap by building HTML page parameters, a FAQ title and a server URL
 * that carries the global query parameters, and handing them to the view to open from the root.
 */
package net.fenberen.android.musicfm.page.content.login;

import android.os.Bundle;

import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.child.html.HtmlPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.login.LoginPresenter;

public class ContentLoginPresenter extends LoginPresenter<ContentLoginView> {

    @Override
    public void onClickCloudDescription() {
        Bundle htmlParams = HtmlPresenterAutoBundle.builder(
                ResUtils.getString(R.string.Setting_FAQ),
                HttpURLCreator.createUrl("/myfm/feedback/faq/", HttpURLCreator.createQueryParamsWithGlobal()))
                .bundle();

        mView.startCloudDescription(htmlParams);
    }

}
