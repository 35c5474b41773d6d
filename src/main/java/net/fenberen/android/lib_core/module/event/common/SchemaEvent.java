/*
 * Event carrying a URL string to open. It counts as valid only when StringUtils.isEmpty reports
 * the string as not empty, regardless of its content.
 */
package net.fenberen.android.lib_core.module.event.common;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;
import net.fenberen.android.lib_core.util.StringUtils;

public class SchemaEvent extends BaseEvent {

    public String mOpenUrl;

    public SchemaEvent(String openUrl) {
        this.mOpenUrl = openUrl;
    }

    @Override
    public boolean isValid() {
        return !StringUtils.isEmpty(mOpenUrl);
    }
}
