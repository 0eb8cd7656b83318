/*
 * Wraps JSONObject.put, which throws JSONException for a non-finite number such as NaN.
 */
package com.github.ralmelia.spider.merge.data;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPut {

    public static void put(JSONObject object, String key, Object value) throws JSONException {
        object.put(key, value);
    }
}
