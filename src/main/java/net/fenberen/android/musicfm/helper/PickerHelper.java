/*
 * Lazily builds and caches hour and minute strings for pickers; each getter is synchronized on the
 * class, so concurrent first callers build each list only once. Callers receive the cached lists
 * themselves.
 */
package net.fenberen.android.musicfm.helper;

import java.util.ArrayList;

/**
 * 不同的Picker相关的数据帮助类
 */
public class PickerHelper {

    private static ArrayList<String> sHourList;
    private static ArrayList<String> sMinList;
    private static ArrayList<ArrayList<String>> sHourMinList;

    /**
     * 获得"时"数组
     *
     * @return "时"数组
     */
    public static synchronized ArrayList<String> getHourList() {
        // Holds "0" to "23" without zero padding.
        if (sHourList == null) {
            sHourList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                sHourList.add(String.valueOf(i));
            }
        }
        return sHourList;
    }

    /**
     * 获得"分"数组
     *
     * @return "分"数组
     */
    public static synchronized ArrayList<String> getMinList() {
        if (sMinList == null) {
            sMinList = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                sMinList.add(String.valueOf(i));
            }
        }
        return sMinList;
    }

    /**
     * 获得每个小时对应的"分"数组。
     *
     * @return 24个"分"数组
     */
    public static synchronized ArrayList<ArrayList<String>> getHourMinList() {
        if (sHourMinList == null) {
            sHourMinList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                // All 24 entries are the same cached minute list, so a change to one changes them
                // all, as does a change to the list returned by getMinList.
                sHourMinList.add(getMinList());
            }
        }
        return sHourMinList;
    }

}
