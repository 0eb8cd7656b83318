/*
 * Answers a constant state and reads the JSON object at an index, throwing JSONException when the
 * entry is missing or not an object.
 */
package com.github.ralmelia.spider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayReader {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static JSONObject getObject(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }
}
