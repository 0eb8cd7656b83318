package com.github.ralmelia.spider.merge.core;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonReader {

    public static JSONObject getObject(JSONObject object, String key) throws JSONException {
        return object.getJSONObject(key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
