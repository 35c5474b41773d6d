/*
 * Abstract base for the account user: subclasses supply the uid and a settable platform code, and
 * toString renders the object as JSON through JacksonUtils.
 */
package net.fenberen.android.lib_core.module.account.bean;

import net.fenberen.android.lib_core.util.JacksonUtils;

/**
 * 账号系统对象
 */
public abstract class AbsUser {

    public abstract String getUid() ;

    public abstract int getPlatform();

    /**
     * Auto set on Login
     *
     * @param platform
     */
    public abstract void setPlatform(int platform);

    @Override
    public String toString() {
        return JacksonUtils.writeValueAsString(this);
    }
}
