/*
 * Keeps small app caches as JSON strings in preference storage: a chosen category, the category
 * list, top artists, search words, search history and a playlist order map. Each save serializes
 * with JacksonUtils and writes under a fixed key only when the result is non-null. Each load reads
 * that key and deserializes it. Any exception is logged and dropped, and the load returns an empty
 * or default value instead of throwing. The playlist order is also held in memory in a
 * ConcurrentHashMap that is built once on first use; saves update it and loads return it directly.
 */
package net.fenberen.android.musicfm.api.cache;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.api.raw.RawAPI;
import net.fenberen.android.musicfm.bean.Artist;
import net.fenberen.android.musicfm.bean.Category;

import timber.log.Timber;

public class CacheAPI {

    /**
     * A serialization or write failure is only logged, so the caller cannot tell whether the
     * category was stored.
     */
    public static void saveCategory(Category category) {
        try {
            String data = JacksonUtils.writeValueAsString(category);
            if (data != null) {
                Preference.putString("CACHE_FM_CATEGORY", data);
            }
        } catch (Exception e) {
            Timber.d("saveCategories Exception e : %s", e.toString());
        }
    }

    /**
     * Starts from a fresh Category so that a thrown exception still returns a non-null object.
     */
    public static Category loadCategory() {
        Category category = new Category();
        try {
            String data = Preference.getString("CACHE_FM_CATEGORY", null);
            // Unlike the list loaders, the result replaces the default with no null check and is
            // returned as is.
            category = JacksonUtils.readValue(data, Category.class);

        } catch (Exception e) {
            Timber.d("loadCategories Exception e : %s", e.toString());
        }
        return category;
    }

    public static void saveCategories(List<Category> categories) {
        try {
            String data = JacksonUtils.writeValueAsString(categories);
            if (data != null) {
                Preference.putString("CACHE_FM_CATEGORIES", data);
            }
        } catch (Exception e) {
            Timber.d("saveCategories Exception e : %s", e.toString());
        }
    }

    /**
     * When nothing usable is stored, the list is filled from the raw default categories; the
     * returned list is never null.
     */
    public static ArrayList<Category> loadCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        try {
            String data = Preference.getString("CACHE_FM_CATEGORIES", null);
            Category[] tempCategories = JacksonUtils.readValue(data, Category[].class);

            if (tempCategories != null) {
                categories.addAll(Arrays.asList(tempCategories));
            } else {
                // The fallback runs only when readValue returns null. If it throws, the catch
                // skips this step and the list comes back empty.
                categories.addAll(RawAPI.loadDefaultCategories());
            }

        } catch (Exception e) {
            Timber.d("loadCategories Exception e : %s", e.toString());
        }
        return categories;
    }

    /**
     * Writes null under both category keys so the next loads no longer see the previously saved
     * JSON.
     */
    public static void clearCategoryAndCategories() {
        Preference.putString("CACHE_FM_CATEGORY", null);
        Preference.putString("CACHE_FM_CATEGORIES", null);
    }

    //
    // Search
    //
    public static void saveTopArtists(List<Artist> data) {
        // Artists are stored as one JSON array under a single key; each save replaces the previous
        // whole list.
        try {
            String json = JacksonUtils.writeValueAsString(data);
            if (json != null) {
                Preference.putString("CACHE_SEARCH_ARTISTS", json);
            }
        } catch (Exception e) {
            Timber.e("saveTopArtists Exception e : %s", e.toString());
        }
    }

    /**
     * Returns an empty list, never null, when the key is absent, the JSON is unreadable or it
     * decodes to null.
     */
    public static ArrayList<Artist> loadTopArtists() {
        ArrayList<Artist> cacheArtists = new ArrayList<>();
        try {
            String json = Preference.getString("CACHE_SEARCH_ARTISTS", null);
            Artist[] artists = JacksonUtils.readValue(json, Artist[].class);

            if (artists != null) {
                cacheArtists.addAll(Arrays.asList(artists));
            }
        } catch (Exception e) {
            Timber.e("loadTopArtists Exception e : %s", e.toString());
        }

        return cacheArtists;
    }

    public static void saveSearchWords(List<String> data) {
        try {
            String json = JacksonUtils.writeValueAsString(data);
            if (json != null) {
                Preference.putString("CACHE_SEARCH_WORDS", json);
            }
        } catch (Exception e) {
            Timber.e("saveSearchWords Exception e : %s", e.toString());
        }
    }

    /**
     * Search words and search histories follow the same String[] round trip but use separate keys,
     * so clearing or saving one never touches the other.
     */
    public static ArrayList<String> loadSearchWords() {
        ArrayList<String> cacheData = new ArrayList<>();
        try {
            String json = Preference.getString("CACHE_SEARCH_WORDS", null);
            String[] words = JacksonUtils.readValue(json, String[].class);

            if (words != null) {
                cacheData.addAll(Arrays.asList(words));
            }
        } catch (Exception e) {
            Timber.e("loadSearchWords Exception e : %s", e.toString());
        }

        return cacheData;
    }

    public static void saveSearchHistories(List<String> data) {
        try {
            String json = JacksonUtils.writeValueAsString(data);
            if (json != null) {
                Preference.putString("CACHE_SEARCH_HISTORY", json);
            }
        } catch (Exception e) {
            Timber.e("saveSearchHistories Exception e : %s", e.toString());
        }
    }

    public static ArrayList<String> loadSearchHistories() {
        ArrayList<String> cacheData = new ArrayList<>();
        try {
            String json = Preference.getString("CACHE_SEARCH_HISTORY", null);
            String[] words = JacksonUtils.readValue(json, String[].class);

            if (words != null) {
                cacheData.addAll(Arrays.asList(words));
            }
        } catch (Exception e) {
            Timber.e("loadSearchHistories Exception e : %s", e.toString());
        }

        return cacheData;
    }

    /**
     * Replaces the in-memory order with a copy of orderMap, then persists orderMap as JSON.
     */
    public static void savePlaylistOrder(Map<String, Integer> orderMap) {
        try {
            // Identity check: if the caller passes the shared map itself, clear() would empty it
            // before putAll copied anything, losing every entry.
            if (orderMap != PlaylistOrderHolder.INSTANCE) {
                PlaylistOrderHolder.INSTANCE.clear();
                PlaylistOrderHolder.INSTANCE.putAll(orderMap);
            }

            // At this point orderMap and the in-memory map hold the same entries, so the stored
            // JSON matches what loadPlaylistOrder returns.
            String json = JacksonUtils.writeValueAsString(orderMap);
            if (json != null) {
                Preference.putString("CACHE_PLAYLIST_ORDER", json);
            }
        } catch (Exception e) {
            Timber.e("savePlaylistOrder Exception e : %s", e.toString());
        }
    }

    /**
     * Returns the live shared map, not a copy. Changes a caller makes are seen by everyone at
     * once, but reach storage only when passed back to savePlaylistOrder.
     */
    public static ConcurrentHashMap<String, Integer> loadPlaylistOrder() {

        return PlaylistOrderHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created during class initialization on first access, which the JVM
     * runs once even under concurrent calls.
     */
    private static class PlaylistOrderHolder {

        private static final ConcurrentHashMap<String, Integer> INSTANCE = createPlaylistOrder();

        private static ConcurrentHashMap<String, Integer> createPlaylistOrder() {
            ConcurrentHashMap<String, Integer> map = new ConcurrentHashMap<>();

            try {
                String json = Preference.getString("CACHE_PLAYLIST_ORDER", null);

                // The anonymous TypeReference keeps the generic Map<String, Integer> type so
                // Jackson can decode the values as integers.
                Map<String, Integer> loadMap = JacksonUtils.readValue(
                        json,
                        new TypeReference<Map<String, Integer>>() {});

                if (loadMap != null) {
                    map.putAll(loadMap);
                }
            } catch (Exception e) {
                Timber.e("loadPlaylistOrder Exception e : %s", e.toString());
            }

            return map;
        }
    }
}
