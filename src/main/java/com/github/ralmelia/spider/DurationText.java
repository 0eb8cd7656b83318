package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONArray;
import org.json.JSONObject;

public class DurationText {

    public static void add(JSONArray array, JSONObject item) {
        array.put(item);
    }

    public static String getSelector(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
