/*
 * Resolves and applies the app language, always as either simplified Chinese or English. A saved
 * choice wins everywhere; with none saved, getLocale falls back to the JVM default locale and
 * getCurrentLocale to the context's configuration, so the two can disagree until something is
 * saved. updateLocale is the only writer: it updates Resources, then the default Locale, then the
 * saved preference.
 */
package com.dorsavex.erp.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 应用内中英文切换。所选语言保存在 SPHelper 的 "language" 里（"zh" / "en"），
 * 每次启动和配置变化后重新应用到 Resources。
 */
public class LanguageUtil {

    public static final Locale LOCALE_CHINESE = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;

    /**
     * 保存的语言；没有保存过时跟随系统（系统非中文时用英文）
     */
    public static Locale getLocale() {
        Locale saved = getSavedLocale();
        if (saved != null) {
            return saved;
        }
        Locale system = Locale.getDefault();
        // Any system language other than Chinese maps to English, so "ja" gives English, and "zh"
        // with any region gives simplified Chinese.
        return "zh".equals(system.getLanguage()) ? LOCALE_CHINESE : LOCALE_ENGLISH;
    }

    /**
     * 当前应用使用的语言：优先取保存的语言，否则取 context 的配置
     */
    public static Locale getCurrentLocale(Context context) {
        Locale saved = getSavedLocale();
        if (saved != null) {
            return saved;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // No mapping happens here, so a system locale such as French is returned as it is;
        // isChinese therefore tests only the language code.
        return configuration.locale;
    }

    /**
     * 切换语言：更新 context 和 Application 的配置并保存
     */
    public static void updateLocale(Context context, Locale locale) {
        // A null locale leaves everything untouched, including the saved value.
        if (locale == null) {
            return;
        }
        applyLocale(context.getResources(), locale);
        Context app = context.getApplicationContext();
        // The application context has its own Resources, so it is updated as well; this step is
        // skipped when the caller already is the application context.
        if (app != null && app != context) {
            applyLocale(app.getResources(), locale);
        }
        Locale.setDefault(locale);
        // Only the language code is saved, which drops the region; getSavedLocale maps "zh" back
        // to simplified Chinese and anything else to English.
        SPHelper.setLanguage(locale.getLanguage());
    }

    public static boolean isChinese(Context context) {
        Locale locale = getCurrentLocale(context);
        return locale != null && "zh".equals(locale.getLanguage());
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, metrics);
    }

    private static Locale getSavedLocale() {
        String language = SPHelper.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        return "zh".equals(language) ? LOCALE_CHINESE : LOCALE_ENGLISH;
    }
}
