/*
 * Maps between a device Locale, a server language code and a display label. The constructors chain
 * toward the three-argument one, and each fills whatever it was not given. getServerName turns a
 * Locale into a code, getDisplayText turns a code into a label, and getLocale turns a code into a
 * Locale. Any language that is not recognised falls back to the "ja" code. Equality and hashing
 * use only serverName.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import com.google.common.base.Objects;

import java.util.Locale;

public class Language {

    // ENUM of server support
    public static final String SERVERNAME_ZH_HANS = "zh-hans";
    public static final String SERVERNAME_ZH_HANT = "zh-hant";
    public static final String SERVERNAME_JA      = "ja";
    public static final String SERVERNAME_KO      = "ko";
    public static final String SERVERNAME_EN      = "en";

    /**
     * One of the SERVERNAME_* codes when built from a Locale, but the String constructors store
     * whatever code they are given.
     */
    public String serverName;
    public String disPlayName;
    public Locale locale;

    /**
     * Rebuilds the default locale from only its language and country, dropping any script or
     * variant. A default such as zh_TW with a Hant script then compares equal to Locale.TAIWAN in
     * getServerName.
     */
    private static Locale getDefaultLocale() {
        // To get locale with country
        Locale locale = Locale.getDefault();
        locale = new Locale(locale.getLanguage(), locale.getCountry());
        return locale;
    }

    /**
     * Use default language and locale
     */
    public Language() {
        this(getDefaultLocale());
    }

    /**
     * Use default language with locale
     */
    public Language(@NonNull Locale locale) {
        // The code is derived twice from the same locale, and the label comes from that code. The
        // locale itself is kept as passed: Locale.FRANCE gives "ja" and "日本語" but keeps FRANCE.
        this(getServerName(locale), getDisplayText(getServerName(locale)), locale);
    }

    /**
     * Use specific server name language
     */
    public Language(@NonNull String serverName) {
        this(serverName, getDisplayText(serverName));
    }

    /**
     * Use specific server name language
     */
    public Language(@NonNull String serverName, @NonNull String disPlayName) {
        // The locale comes from the code, so Language("ko") ends up with "한국의" and Locale.KOREA.
        this(serverName, disPlayName, getLocale(serverName));
    }

    public Language(@NonNull String serverName, @NonNull String disPlayName, @NonNull Locale locale) {
        this.serverName = serverName;
        this.disPlayName = disPlayName;
        this.locale = locale;
    }

    /**
     * Try to get language's server name from locale
     */
    private static String getServerName(Locale locale) {
        String serverName = null;
        // These two constants are both zh_TW, so only an exact zh_TW match becomes traditional.
        // zh_HK falls through to the language-only check below and gets "zh-hans". This check must
        // stay ahead of that one.
        if (Locale.TRADITIONAL_CHINESE.equals(locale)
                || Locale.TAIWAN.equals(locale)) {
            serverName = SERVERNAME_ZH_HANT;
        } else if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            serverName = SERVERNAME_ZH_HANS;
        } else if (Locale.JAPANESE.getLanguage().equals(locale.getLanguage())) {
            serverName = SERVERNAME_JA;
        } else if (Locale.KOREAN.getLanguage().equals(locale.getLanguage())) {
            serverName = SERVERNAME_KO;
        } else if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
            serverName = SERVERNAME_EN;
        } else {
            serverName = SERVERNAME_JA;
        }
        return serverName;
    }

    private static String getDisplayText(String serverName) {

        // A switch on a String throws NullPointerException when serverName is null. Any code not
        // listed gets the Japanese label.
        switch (serverName) {
            case SERVERNAME_EN:
                return "English";
            case SERVERNAME_KO:
                return "한국의";
            case SERVERNAME_JA:
                return "日本語";
            case SERVERNAME_ZH_HANS:
                return "简体";
            case SERVERNAME_ZH_HANT:
                return "繁體";
            default:
                return "日本語";
        }
    }

    private static Locale getLocale(String serverName) {
        Locale locale = null;

        // Each code maps to one country locale, for example "en" to Locale.US. Unknown codes get
        // Locale.JAPAN, matching the fallbacks above.
        switch (serverName) {
            case SERVERNAME_EN:
                locale = Locale.US;
                break;
            case SERVERNAME_KO:
                locale = Locale.KOREA;
                break;
            case SERVERNAME_JA:
                locale = Locale.JAPAN;
                break;
            case SERVERNAME_ZH_HANS:
                locale = Locale.CHINA;
                break;
            case SERVERNAME_ZH_HANT:
                locale = Locale.TAIWAN;
                break;
            default:
                locale = Locale.JAPAN;
                break;
        }
        return locale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Language language = (Language) o;
        // Two instances with the same code but different locales or labels are equal, and hashCode
        // uses the same single field to stay consistent.
        return Objects.equal(serverName, language.serverName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(serverName);
    }
}
