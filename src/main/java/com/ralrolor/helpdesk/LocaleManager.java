/*
 * Turns a stored language tag into a Locale and applies it both as the JVM default and to a
 * Context's resources. updateResources is the entry point; getLocale resolves the tag, and
 * isAtLeastVersion picks between returning a new configuration context and updating the existing
 * Resources in place.
 */
package com.ralrolor.helpdesk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleManager {

    public static final String LANGUAGE_SPANISH_CODE = "es";
    public static final String LANGUAGE_SPANISH_LA_CODE = "es-LA";
    public static final String LANGUAGE_PORTUGUESE_CODE = "pt";
    public static final String LANGUAGE_PORTUGUESE_BR_CODE = "pt-BR";
    public static final String LANGUAGE_CHINESE_CN_CODE = "zh-CN";
    public static final String LANGUAGE_CHINESE_TW_CODE = "zh-TW";
    public static final String LANGUAGE_ENGLISH_CODE = "en";
    public static final String COUNTRY_CODE_BR = "BR";
    public static final String COUNTRY_CODE_LA = "LA";
    public static final String LANGUAGE_SWEDISH_CODE = "sv";
    public static final String LANGUAGE_SWEDISH_SE_CODE = "sv-SE";
    public static final String COUNTRY_CODE_SE = "SE";
    public static final String LANGUAGE_NORWEGIAN_CODE = "no";
    public static final String LANGUAGE_NORWEGIAN_NO_CODE = "nb-NO";
    public static final String LANGUAGE_RUSSIAN_CODE = "ru";
    public static final String LANGUAGE_RUSSIAN_RU_CODE = "ru-RU";
    public static final String LANGUAGE_PORTUGUESE_PT_CODE = "pt-PT";
    public static final String LANGUAGE_LATVIAN_CODE = "lv";
    public static final String LANGUAGE_LATVIAN_LV_CODE = "lv-LV";
    public static final String LANGUAGE_JAPANESE_CODE = "ja";
    public static final String LANGUAGE_JAPANESE_JP_CODE = "ja-JP";

    public static Context updateResources(Context context, String language) {
        Locale locale = getLocale(language);
        // This changes the process-wide default, so every later Locale.getDefault caller sees it,
        // not only this context.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        // Works on a copy, so the current configuration object is left untouched until the change
        // is applied.
        Configuration config = new Configuration(res.getConfiguration());
        // From API 17 a new Context that carries the locale is returned, and callers must use that
        // one. Below that, the existing Resources are updated in place and the same context comes
        // back.
        if (isAtLeastVersion(17)) {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return context;
    }

    private static boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    private static Locale getLocale(String language) {
        // A null tag falls back to English.
        if(language==null){
            language = LANGUAGE_ENGLISH_CODE;
        }
        // Tags are matched exactly and case-sensitively; for example, "es-LA" becomes language
        // "es" with country "LA", while "es-la" falls through to the final constructor as a whole.
        if (language.equals(LANGUAGE_SPANISH_LA_CODE)) {
            return new Locale(LANGUAGE_SPANISH_CODE, COUNTRY_CODE_LA);
        }
        else if (language.equals(LANGUAGE_PORTUGUESE_BR_CODE)) {
            return new Locale(LANGUAGE_PORTUGUESE_CODE, COUNTRY_CODE_BR);
        }
        else if (language.equals(LANGUAGE_CHINESE_CN_CODE)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        else if (language.equals(LANGUAGE_CHINESE_TW_CODE)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        else if (language.equals(LANGUAGE_SWEDISH_SE_CODE)) {
            return new Locale(LANGUAGE_SWEDISH_CODE, COUNTRY_CODE_SE);
        }
        else if(language.equals(LANGUAGE_NORWEGIAN_NO_CODE)){
            return new Locale(LANGUAGE_NORWEGIAN_CODE);
        }
        else if(language.equals(LANGUAGE_RUSSIAN_RU_CODE)){
            return new Locale(LANGUAGE_RUSSIAN_CODE);
        }
        else if(language.equals(LANGUAGE_PORTUGUESE_PT_CODE)){
            return new Locale(LANGUAGE_PORTUGUESE_CODE);
        }
        else if(language.equals(LANGUAGE_LATVIAN_LV_CODE)){
            return new Locale(LANGUAGE_LATVIAN_CODE);
        }
        else if(language.equals(LANGUAGE_JAPANESE_JP_CODE)){
            return new Locale(LANGUAGE_JAPANESE_CODE);
        }
        // Any other tag, such as "en" or "fr", becomes the language part of a new Locale with no
        // country.
        return new Locale(language);
    }


}
