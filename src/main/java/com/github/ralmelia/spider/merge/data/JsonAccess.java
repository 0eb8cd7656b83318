/*
 * Wraps String.valueOf, which turns null into the text "null", and JSONObject.put.
 */
package com.github.ralmelia.spider.merge.data;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonAccess {

    public static String text(Object value) {
        return String.valueOf(value);
    }

    public static void put(JSONObject object, String key, Object value) throws JSONException {
        object.put(key, value);
    }
}
