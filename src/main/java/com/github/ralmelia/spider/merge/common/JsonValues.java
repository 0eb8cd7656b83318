/*
 * Wraps JSONObject.getString, which throws JSONException when the key is missing.
 */
package com.github.ralmelia.spider.merge.common;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonValues {

    public static String getString(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }
}
