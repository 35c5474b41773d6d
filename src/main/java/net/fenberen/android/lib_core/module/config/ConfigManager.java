/*
 * Sets the crash-collection flag on Logger, then fills AppConfig and ServerConfig in that order,
 * and chooses the id that identifies this install.
 */
package net.fenberen.android.lib_core.module.config;

import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.config.server.ServerConfig;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.log.Logger;

public class ConfigManager {

    public static void init() {
        init(true);
    }

    public static void init(boolean enableCollectCrash) {
        Logger.setCrashlyticsValue(enableCollectCrash);

        AppConfig.init();
        ServerConfig.init();
    }

    /**
     * Returns the server-assigned device id when it is non-empty; otherwise falls back to the
     * locally generated client id.
     */
    public static String getUniqueId() {
        return StringUtils.isEmpty(ServerConfig.device_id) ? AppConfig.client_id : ServerConfig.device_id;
    }

}
