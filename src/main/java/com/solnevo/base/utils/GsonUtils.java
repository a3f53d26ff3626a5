/*
 * Wraps one static, thread-safe Gson for reading and writing JSON; the Type overload handles
 * generic targets such as a TypeToken's List type.
 */
package com.solnevo.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for JSON to bean and back.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T toBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T toBean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
