/*
 * Event that carries a login for syncing; it reports itself valid without checking the login and
 * relies on the non-null constructor contract.
 */
package net.fenberen.android.musicfm.event;

import android.support.annotation.NonNull;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;
import net.fenberen.android.musicfm.bean.Login;

public class LoginForSyncEvent extends BaseEvent {

    @NonNull
    public Login login;

    public LoginForSyncEvent(@NonNull Login login) {
        this.login= login;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
