package com.github.ralmelia.spider;

import org.json.JSONArray;
import org.json.JSONObject;

public class DurationText {

    public static void add(JSONArray array, JSONObject item) {
        array.put(item);
    }
}
