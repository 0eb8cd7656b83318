/*
 * Wraps JSONObject.getJSONObject, which throws JSONException when the key is missing or does not
 * hold an object.
 */
package com.github.ralmelia.spider.merge.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonReader {

    public static JSONObject getObject(JSONObject object, String key) throws JSONException {
        return object.getJSONObject(key);
    }
}
