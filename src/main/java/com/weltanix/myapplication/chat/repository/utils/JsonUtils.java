/*
 * Converts between JSON text and Java objects through one shared Gson instance, which Gson allows
 * to be reused across threads.
 */
package com.weltanix.myapplication.chat.repository.utils;

import com.google.gson.Gson;

import java.util.Map;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String mapToJson(Map map) {
        return GSON.toJson(map);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
