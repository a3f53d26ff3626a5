/*
 * Keeps the app's language choice under one stored key, maps it to a Locale, and applies it to the
 * resources of every activity the application tracks, recreating each one. A choice of
 * DefaultLanguage or empty means following the device locale, which getLocalCountry reads from the
 * system configuration. init must run first because languageSelect iterates the static
 * application's activities. wrap and updateResources return locale-bound contexts, and
 * getTargetLanguageId turns the same choice into numeric ids 1 to 4.
 */
package com.solnevo.base.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.solnevo.base.base.BaseActivity;
import com.solnevo.base.base.BaseApplication;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class LanUtils {

    /**
     * Holds one of the language constants below, DefaultLanguage, or an empty string after clear.
     */
    public static final String LANGUAGE_SELESCT = "language_selesct";

    public static final String English = "English";
    public static final String Chinese = "Chinese";
    public static final String ChineseTW = "ChineseTW";
    public static final String ChineseHK = "ChineseHK";


    /**
     * Written by languageSelect and clear; nothing in this class reads it back.
     */
    private static Locale targetLable;

    private static BaseApplication context;

    public static final String DefaultLanguage = "default";

    /**
     * This must run before any other method here, because languageSelect reads the static
     * context.
     */
    public static void init(BaseApplication application) {
        context = application;
        // Reapplies the stored choice at startup; an empty stored value becomes DefaultLanguage.
        languageSelect(MVUtils.getString(LANGUAGE_SELESCT));
    }

    /**
     * localCountry ->英文,中文（简体）,中文（香港特别行政区）,中文（台湾地区）
     *
     * @return
     */
    public static String getLocalCountry() {
        // Resources.getSystem gives the device configuration, not the app's changed one, so the
        // result follows the system setting even after the app locale changes.
        Resources resources = Resources.getSystem();
        Configuration configuration = resources.getConfiguration();
        Locale locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }

        String systemLanguage = locale.getLanguage();// zh
        String localCountry = "";
        // zh-TW maps to ChineseTW, zh-HK to ChineseHK, and any other Chinese locale, including one
        // with no country, maps to Chinese.
        if (systemLanguage.equals("zh")) {
            if (locale.getCountry().equals("TW")) {
                localCountry = ChineseTW;
            } else if (locale.getCountry().equals("HK")) {
                localCountry = ChineseHK;
            } else {
                localCountry = Chinese;
            }
        } else {
            // 非中文一律按英文处理
            localCountry = English;
        }

        return localCountry;
    }


    public static boolean languageSelect(String onSelect) {
        if (TextUtils.isEmpty(onSelect)) {
            onSelect = DefaultLanguage;
        }
        // The choice is stored before it is applied, so the next init reapplies it.
        MVUtils.put(LANGUAGE_SELESCT, onSelect);
        targetLable = getTargetLable(onSelect);
        // Recreating is needed because views already built keep the strings they were inflated
        // with.
        for (BaseActivity val : context.activities) {
            updateResources(val, targetLable);
            val.recreate();
        }
        return true;
    }


    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Context newContext = null;
        // 7.0 以上的方式实现语言设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            // On API 24 and up this also replaces the process-wide default LocaleList.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            // 更新Configuration后使用createConfigurationContext更新context,不然设置无效
            newContext = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(newLocale);
            newContext = context.createConfigurationContext(configuration);
        }
        // Updating the original Resources as well means both the passed context and the returned
        // wrapper see the new locale.
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return new ContextWrapper(newContext);
    }

    /**
     * 更新Resource里面的配置，适配7.0以上系统
     *
     * @param context
     * @return
     */
    public static ContextWrapper updateResources(Context context, Locale newLocale) {

        /**
         * 设置多语言
         */
        Locale.setDefault(newLocale);
        Resources resources = context.getResources();
        // Works on a copy so the shared configuration changes only through the updateConfiguration
        // call below.
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setLocaleForApi24(configuration, newLocale);
            context = context.createConfigurationContext(configuration);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(newLocale);
            context = context.createConfigurationContext(configuration);
        } else {
            // Below API 17 only the configuration field is set, and the returned wrapper wraps the
            // unchanged context.
            configuration.locale = newLocale;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return new ContextWrapper(context);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static void setLocaleForApi24(Configuration config, Locale target) {
        // LinkedHashSet keeps insertion order and drops duplicates, e.g. default [en, zh] with
        // target zh becomes [zh, en].
        Set<Locale> set = new LinkedHashSet<>();
        // bring the target locale to the front of the list
        set.add(target);
        LocaleList all = LocaleList.getDefault();
        for (int i = 0; i < all.size(); i++) {
            // append other locales supported by the user
            set.add(all.get(i));
        }
        Locale[] locales = set.toArray(new Locale[0]);
        config.setLocales(new LocaleList(locales));
    }

    /**
     * 多语言类型值
     *
     * @return
     */
    public static int getTargetLanguageId() {
        String currentCountry = MVUtils.getString(LANGUAGE_SELESCT);
        // An empty or default choice is resolved from the system locale.
        if (TextUtils.isEmpty(currentCountry) || currentCountry.equals(DefaultLanguage)) {  //如果是默认的
            currentCountry = getLocalCountry();  //英文,中文（简体）,中文（香港特别行政区）,中文（台湾地区）
        }
        // Any string that matches no case keeps the English id 2.
        int languageId = 2;  //1-中文简体 2-英文 3-中文繁体香港 4-中文繁体台湾
        switch (currentCountry) {
            case Chinese:
                languageId = 1;
                break;
            case English:
                languageId = 2;
                break;
            case ChineseHK:
                languageId = 3;
                break;
            case ChineseTW:
                languageId = 4;
                break;

        }
        return languageId;
    }


    public static Locale getTargetLable(String country) {
        // DefaultLanguage resolves to the system-derived name; unknown names fall back to
        // Locale.ENGLISH. Both Hong Kong and Taiwan choices map to TRADITIONAL_CHINESE, while
        // Chinese maps to Locale.CHINESE, which has no country.
        if (country.equals(DefaultLanguage)) {
            country = getLocalCountry();
        }

        Locale targetLable = Locale.ENGLISH;
        switch (country) {
            case English:
                targetLable = Locale.ENGLISH;
                break;
            case Chinese:
                targetLable = Locale.CHINESE;
                break;
            case ChineseHK:  //中文繁体香港
            case ChineseTW:  //中文繁体台湾
                targetLable = Locale.TRADITIONAL_CHINESE;
                break;
        }
        return targetLable;
    }


    public static void clear() {
        // Storing an empty string makes getTargetLanguageId and the next init treat the choice as
        // default; open activities are not updated here.
        MVUtils.put(LANGUAGE_SELESCT, "");

        targetLable = Locale.getDefault();
    }

}
