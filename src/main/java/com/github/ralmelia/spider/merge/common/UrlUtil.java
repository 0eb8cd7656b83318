package com.github.ralmelia.spider.merge.common;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONObject;

public class UrlUtil {

    public static String optString(JSONObject object, String key) {
        return object.optString(key);
    }

    public static String getString(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
