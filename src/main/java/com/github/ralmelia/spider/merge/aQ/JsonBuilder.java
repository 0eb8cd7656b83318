/*
 * Wraps JSONObject.put, where a null value removes the key, and a test that is true for both null
 * and empty strings.
 */
package com.github.ralmelia.spider.merge.aQ;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    public static void put(JSONObject object, String key, Object value) throws JSONException {
        object.put(key, value);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
