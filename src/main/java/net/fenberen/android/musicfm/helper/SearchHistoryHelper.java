/*
 * Keeps recent search keywords, newest first, in a process-wide singleton. The list is loaded once
 * from CacheAPI when the holder class first builds the instance, and saved back after every
 * change.
 */
package net.fenberen.android.musicfm.helper;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fenberen.android.musicfm.api.cache.CacheAPI;

public class SearchHistoryHelper {

    /**
     * A copy-on-write list lets callers iterate the list returned by getSearchHistories while it
     * changes.
     */
    private final List<String> histories = new CopyOnWriteArrayList<>();

    private SearchHistoryHelper() {
        histories.clear();
        histories.addAll(CacheAPI.loadSearchHistories());
    }

    /**
     * For example, with ["a","b"], adding "b" gives ["b","a"]. An eleventh distinct keyword drops
     * the oldest one at the tail.
     */
    public void addSearchHistories(@NonNull String keyword) {
        // dedup all keywords
        if (histories.contains(keyword)) {
            histories.remove(keyword);
        }
        histories.add(0, keyword);
        // limit count of keywords is 10
        if (histories.size() > 10) {
            histories.remove(histories.size() - 1);
        }
        CacheAPI.saveSearchHistories(histories);
    }

    public void removeSearchHistories(@NonNull String keyword) {
        histories.remove(keyword);
        CacheAPI.saveSearchHistories(histories);
    }

    public void clearSearchHistories() {
        histories.clear();
        CacheAPI.saveSearchHistories(histories);
    }

    /**
     * Returns the live list itself, so changes made through it skip the save to CacheAPI.
     */
    public List<String> getSearchHistories() {
        return histories;
    }

    public static SearchHistoryHelper getInstance() {
        return HolderClass.INSTANCE;
    }

    private static class HolderClass {

        private static final SearchHistoryHelper INSTANCE = new SearchHistoryHelper();
    }
}
