/*
 * Keeps the profile header in step with the account state. When the view is created, it registers
 * for events and pushes either the stored user or a cleared state. It then reacts to successful
 * login and logout events until the view is destroyed and unregisters.
 */
package net.fenberen.android.musicfm.page.content.profile;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.event.LoginEvent;
import net.fenberen.android.lib_core.module.account.event.LogoutEvent;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.musicfm.bean.User;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentProfilePresenter extends BasePresenter<ContentProfileView> {

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Registration comes before the account state is read, so a login or logout posted
        // afterwards is still delivered.
        EventManager.registerDefaultEvent(this);

        if (AccountManager.getInstance().isLogin()) {
            // The stored user is cast to the app's User type, which setUserInfo expects.
            mView.setUserInfo((User) AccountManager.getInstance().getUser());
        } else {
            mView.clearUserInfo();
        }
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        EventManager.unregisterDefaultEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent<User> event) {
        // Once the view is gone, the handler ends here. Failed logins are ignored as well.
        if (mView == null) return;
        if (!event.success) return;

        mView.setUserInfo(event.user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (mView == null) return;
        if (!event.success) return;

        mView.clearUserInfo();
    }

    public void onClickUserName() {

    }
}
