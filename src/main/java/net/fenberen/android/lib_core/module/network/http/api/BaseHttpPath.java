/*
 * Relative endpoint paths with leading and trailing slashes; BaseHttpAPI passes two of them to
 * HttpURLCreator to build full URLs.
 */
package net.fenberen.android.lib_core.module.network.http.api;

public class BaseHttpPath {
    public static final String APP_CONFIG = "/app_config/";
    public static final String APP_LOG_CONFIG = "/service/app_log/config/";
    public static final String APP_LOG_REPORT = "/service/app_log/report/";
    public static final String LANGUAGE_CONFIG = "/myfm/language/config/";
}
