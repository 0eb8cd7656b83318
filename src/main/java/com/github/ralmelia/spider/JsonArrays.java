/*
 * Appends a JSON object to a JSON array through one static call.
 */
package com.github.ralmelia.spider;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonArrays {

    public static void put(JSONArray array, JSONObject item) {
        array.put(item);
    }
}
