package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONObject;

public class MapAccess {

    public static JSONObject filterOf(JSONObject object, String key) {
        return object.optJSONObject(key);
    }

    public static String tail(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
