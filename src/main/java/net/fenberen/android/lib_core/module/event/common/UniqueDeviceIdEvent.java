/*
 * Signal event with no payload, whose isValid always returns true.
 */
package net.fenberen.android.lib_core.module.event.common;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class UniqueDeviceIdEvent extends BaseEvent {

    @Override
    public boolean isValid() {
        return true;
    }
}
