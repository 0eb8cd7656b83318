package com.github.ralmelia.spider.merge.json;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPut {

    public static void put(JSONObject object, String key, Object value) throws JSONException {
        object.put(key, value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
