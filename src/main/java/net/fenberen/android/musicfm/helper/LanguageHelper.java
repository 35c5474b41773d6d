/*
 * Applies a chosen locale to an app's resources. updateContextLanguage changes the given context's
 * resources in place. From Android N on, attachBaseContext builds a new context that uses the
 * language stored in settings and returns it; on older versions it returns the context unchanged.
 */
package net.fenberen.android.musicfm.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.bean.Language;

public class LanguageHelper {

    public static void updateContextLanguage(Context context, Language targetLanguage) {
        Resources res = context.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();


        // setLocale is available from API 17; earlier versions assign the public locale field
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(targetLanguage.locale);
        } else {
            conf.locale = targetLanguage.locale;
        }


        res.updateConfiguration(conf, dm);
    }

    public static Context attachBaseContext(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context);
        }

        return context;
    }

    /**
     * Updates the existing resources, then creates a configuration context and sets the same
     * locale on its resources too, so both the old context and the returned one use the stored
     * language.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        Language language = SettingAPI.getLanguage();
        Locale locale = language.locale;

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);

        resources.updateConfiguration(configuration, dm);

        context = context.createConfigurationContext(configuration);
        Resources res = context.getResources();
        dm = res.getDisplayMetrics();
        configuration = res.getConfiguration();
        configuration.setLocale(locale);
        res.updateConfiguration(configuration, dm);

        return context;
    }
}
