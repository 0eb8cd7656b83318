package com.github.ralmelia.spider.merge.aQ;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    public static void put(JSONObject object, String key, Object value) throws JSONException {
        object.put(key, value);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String decodeKey(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String text(String encoded) {
        return SiteConfig.decode(encoded);
    }
}
