/*
 * Event carrying an updated user; isValid requires a non-null user whose uid is non-empty
 * according to TextUtils.isEmpty.
 */
package net.fenberen.android.lib_core.module.account.event;

import android.text.TextUtils;

import net.fenberen.android.lib_core.module.account.bean.AbsUser;
import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * 账号更新事件，包含新的账号信息
 */
public class UserUpdateEvent<User extends AbsUser> extends BaseEvent {

    public User user;

    public UserUpdateEvent(User user){
        this.user = user;
    }

    @Override
    public boolean isValid() {
        return user != null && !TextUtils.isEmpty(user.getUid());
    }
}
