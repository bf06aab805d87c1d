package com.bradevio.sdfas3.tools;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Gson helpers for the API's JSON answers.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    // Returns null when the text is not JSON of that shape.
    public static <T> T parse(String json, Class<T> c) {
        try {
            return gson.fromJson(json, c);
        } catch (Exception e) {
            return null;
        }
    }

    // True only for a JSON object or array; Gson's parser is lenient, so the type is checked.
    public static boolean isJson(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }
}
