/*
 * Four refer strings. Three equal STKey id values (search, mymusic, discover), while REFER_FM is
 * "fm" and STKey.ID_FM is "FM".
 */
package net.fenberen.android.lib_core.module.statistics;

public class STValue {

    public static final String REFER_SEARCH = "search";
    public static final String REFER_MYMUSIC = "mymusic";
    public static final String REFER_DISCOVER = "discover";
    public static final String REFER_FM = "fm";

}
