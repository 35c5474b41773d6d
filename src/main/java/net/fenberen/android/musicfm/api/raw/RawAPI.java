/*
 * Reads the bundled raw JSON resource of default categories, maps it to Category objects with
 * Jackson, and returns them as a new list.
 */
package net.fenberen.android.musicfm.api.raw;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Category;

import timber.log.Timber;

public class RawAPI {
    /**
     * 加载本地频道默认数据
     */
    public static ArrayList<Category> loadDefaultCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        try {
            InputStream inputStream = Framework.getApp().getResources().openRawResource(R.raw.fm_categories);
            String json = ResUtils.getString(inputStream);
            Category[] data = JacksonUtils.readValue(json, Category[].class);
            // A null parse result adds nothing, so the caller gets an empty list.
            if (data != null) {
                categories.addAll(Arrays.asList(data));
            }
        } catch (Exception e) {
            // Any failure while opening, reading or parsing is only logged at debug level; the
            // caller still receives the list, empty in that case.
            Timber.d("loadDefaultCategories Exception e : %s", e.toString());
        }

        return categories;
    }
}
