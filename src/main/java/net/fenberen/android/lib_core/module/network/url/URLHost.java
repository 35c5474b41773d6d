/*
 * Holds the production and test hosts as mutable statics, empty until init sets both.
 */
package net.fenberen.android.lib_core.module.network.url;

/**
 * Web host 配置
 */
public class URLHost {

    public static String MAIN = "";     // 正式环境
    public static String TEST = "";     // 测试环境

    public static void init(String mainHost, String testHost) {
        MAIN = mainHost;
        TEST = testHost;
    }


}
