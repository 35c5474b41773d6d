/*
 * Event reporting a logout result and its platform code; isValid is unconditionally true, so
 * failed logouts are delivered too.
 */
package net.fenberen.android.lib_core.module.account.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

/**
 * 退出事件
 */
public class LogoutEvent extends BaseEvent {

    public boolean success;

    public int platform;

    public LogoutEvent(boolean success, int platform){
        this.success = success;
        this.platform = platform;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
