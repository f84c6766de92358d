/*
 * Wraps one private preferences file, "mtwearsp", opened from the application. Objects are stored
 * as Gson JSON strings by saveJsonData and read back by getShareData, either by class or by a
 * generic Type. Primitive values go through saveData and getData, which pick the typed accessor
 * from the runtime type of the value or of the default. Writes use commit, which returns whether
 * the write succeeded; clears use apply, which writes in the background.
 */
package com.brirolor.maswearpro.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brirolor.maswearpro.MyApp;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * sharedpreferences的工具类，通过gson实现put任意对象直接返回任意对象
 */
public class SpUtils {
    /**
     * Both fields are created when the class loads, so MyApp.getApplication() must already return
     * the application the first time SpUtils is touched.
     */
    private static Gson gson=new Gson();
    private static SharedPreferences preferences= MyApp.getApplication().getSharedPreferences("mtwearsp",
            Context.MODE_PRIVATE);

    /**
     * 获取SharedPreferences中的键值对数据
     */
    public static <T> T getShareData(String key, Class<T> tClass){
        String json=preferences.getString(key,"");
        // A missing key and a stored empty string both yield null, not a default object.
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return gson.fromJson(json,tClass);
    }

    public static <T> T getShareData(String key, Type type){
        String json=preferences.getString(key,"");
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return gson.fromJson(json,type);
    }

    /**
     * The default is returned when the key is absent; if it is a non-empty string it is parsed as
     * JSON like a stored value.
     */
    public static <T> T getShareData(String key,String defValue, Class<T> tClass){
        String json=preferences.getString(key,defValue);
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return gson.fromJson(json,tClass);
    }

    public static boolean saveData(String key, Object object){
        SharedPreferences.Editor editor=preferences.edit();
        // A null or unsupported value matches no branch; nothing is put, yet commit still runs and
        // its result is returned.
        if (object instanceof Integer){
            editor.putInt(key, (Integer) object);
        }else if (object instanceof String){
            editor.putString(key, (String) object);
        }else if (object instanceof Float){
            editor.putFloat(key, (Float) object);
        }else if (object instanceof Long){
            editor.putLong(key, (Long) object);
        }else if (object instanceof Boolean){
            editor.putBoolean(key, (Boolean) object);
        }else if (object instanceof Set){
            // The set must hold Strings.
            editor.putStringSet(key, (Set<String>) object);
        }
        return editor.commit();
    }

    public static Object getData(String key,Object object){
        // The type of the default picks the getter, so it must match the type the value was saved
        // with. A null or unsupported default is returned as is.
        if (object instanceof Integer){
            return preferences.getInt(key, (Integer) object);
        }else if (object instanceof String){
            return preferences.getString(key, (String) object);
        }else if (object instanceof Float){
            return preferences.getFloat(key, (Float) object);
        }else if (object instanceof Long){
            return preferences.getLong(key, (Long) object);
        }else if (object instanceof Boolean){
            return preferences.getBoolean(key, (Boolean) object);
        }else if (object instanceof Set){
            return preferences.getStringSet(key, (Set<String>) object);
        }
        return object;
    }

    /**
     * 存储对象到SharedPreferences中，默认采用Json存储
     */
    public static boolean saveJsonData(String key, Object object) {
        SharedPreferences.Editor editor = preferences.edit();
        // Strings are JSON-encoded too, e.g. abc is stored with quotes as "abc", so values saved
        // here must be read with getShareData rather than getData.
        editor.putString(key, gson.toJson(object));
        return editor.commit();
    }
    /**
     * 清除指定的SharedPreferences数据
     */
    public static void  clearShareData(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * 清除所有SharedPreferences数据
     */
    public static void  clearAllShareData(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
