/*
 * Typed static getters and putters over one private shared-preferences file, plus key names for
 * record slots. Each call looks the file up again by name. Writes use apply, so the value is
 * visible to reads at once while the disk write happens asynchronously.
 */
package com.jalbeza.app.baloonsmasher.helpers;

import android.content.Context;

public class Preferences {

    private Preferences() {

    }

    /**
     * The default is unboxed to a primitive long, so a null defaultValue throws
     * NullPointerException.
     */
    public static Long getLong(Context context, String key, Long defaultValue) {
        return context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, Long value) {
        context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException.
     */
    public static int getInteger(Context context, String key, int defaultValue) {
        return context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void putInteger(Context context, String key, int value) {
        context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Unlike the numeric getters, a null defaultValue is allowed and is returned when the key is
     * absent.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The default and the stored value are unboxed, so neither defaultValue nor value in
     * putBoolean may be null.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        return context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        context.getSharedPreferences("smasher-prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Key strings for five numbered record slots; each name key shares its number with a time key.
     */
    public static class Keys {

        public static final String RECORD_NAME_1 = "record_name_1";
        public static final String RECORD_NAME_2 = "record_name_2";
        public static final String RECORD_NAME_3 = "record_name_3";
        public static final String RECORD_NAME_4 = "record_name_4";
        public static final String RECORD_NAME_5 = "record_name_5";

        public static final String RECORD_TIME_1 = "record_time_1";
        public static final String RECORD_TIME_2 = "record_time_2";
        public static final String RECORD_TIME_3 = "record_time_3";
        public static final String RECORD_TIME_4 = "record_time_4";
        public static final String RECORD_TIME_5 = "record_time_5";

    }
}
