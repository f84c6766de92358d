/*
 * Reads and writes the sport module's values in a private SharedPreferences file named
 * sport_share_data, either as Gson JSON strings or as plain ints, strings and booleans. Every call
 * reopens the file through SportConfigure's Application, so SportConfigure.init must have run
 * first.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brirolor.sportmodule.SportConfigure;

/**
 * 运动模块的SharedPreferences, its own file beside the app's
 */
public class SportSpUtils {
    private static Gson gson = new Gson();

    private static SharedPreferences getPreferences() {
        return SportConfigure.getInstance().getApplication().getSharedPreferences("sport_share_data", Context.MODE_PRIVATE);
    }

    public static <T> T getShareData(String key, Class<T> tClass) {
        String json = getPreferences().getString(key, "");
        // A missing key and a stored empty string both give null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, tClass);
    }

    public static boolean saveShareData(String key, Object object) {
        // commit writes synchronously and returns whether the write succeeded.
        return getPreferences().edit().putString(key, gson.toJson(object)).commit();
    }

    public static boolean saveData(String key, Object object) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // Only Integer, String and Boolean values are written; any other type commits an unchanged
        // editor.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        }
        return editor.commit();
    }

    public static Object getData(String key, Object object) {
        // The default's type chooses the getter, so a key must be read with a default of the type
        // it was saved with. A null default, or one of another type, is returned as it is.
        if (object instanceof Integer) {
            return getPreferences().getInt(key, (Integer) object);
        } else if (object instanceof String) {
            return getPreferences().getString(key, (String) object);
        } else if (object instanceof Boolean) {
            return getPreferences().getBoolean(key, (Boolean) object);
        }
        return object;
    }

    public static void clearAllShareData() {
        getPreferences().edit().clear().apply();
    }
}
