/*
 * Static wrappers around one shared Gson instance, for turning objects into JSON and JSON back
 * into objects.
 */
package com.brirolor.database.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    /**
     * This overload is for generic targets such as lists, because a Class cannot carry the element
     * type.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
