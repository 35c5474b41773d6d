/*
 * Event carrying a login outcome: the user constructor marks success and copies the user's
 * platform, while the platform-only constructor marks failure with no user. isValid requires a
 * user with a non-empty uid, so events from the platform-only constructor start out invalid.
 */
package net.fenberen.android.lib_core.module.account.event;

import android.text.TextUtils;

import net.fenberen.android.lib_core.module.account.bean.AbsUser;
import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * 登陆事件，包含了平台和服务器返回的user对象
 */
public class LoginEvent<User extends AbsUser> extends BaseEvent {

    public boolean success;

    public User user;

    public int platform;

    /**
     * The user must be non-null, because its getPlatform is called here.
     */
    public LoginEvent(User user){
        this.user = user;
        this.platform = user.getPlatform();
        this.success = true;
    }

    public LoginEvent(int platform){
        this.platform = platform;
        this.success = false;
    }

    @Override
    public boolean isValid() {
        return user != null && !TextUtils.isEmpty(user.getUid());
    }
}
