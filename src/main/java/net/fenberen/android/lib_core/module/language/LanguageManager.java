package net.fenberen.android.lib_core.module.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import net.fenberen.android.lib_core.Framework;

/**
 * Pages follow the language the application's resources are set to (the app sets its chosen
 * language there). It is "auto" when that is the system's language.
 */
public class LanguageManager {

    private static Locale getAppLocale() {
        return Framework.getApp().getResources().getConfiguration().locale;
    }

    public static boolean isAutoLanguage() {
        if (Framework.getApp() == null) {
            return true;
        }
        Locale appLocale = getAppLocale();
        return appLocale == null || appLocale.equals(Resources.getSystem().getConfiguration().locale);
    }

    /**
     * Returns a context whose resources use the application's language.
     */
    public static Context wrap(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(getAppLocale());
        return base.createConfigurationContext(configuration);
    }
}
