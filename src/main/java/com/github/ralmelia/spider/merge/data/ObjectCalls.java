package com.github.ralmelia.spider.merge.data;

import com.github.ralmelia.parser.SiteConfig;
import java.util.List;
import org.json.JSONObject;

public class ObjectCalls {

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }

    public static String optString(JSONObject object, String key) {
        return object.optString(key);
    }

    public static String transform(String encoded) {
        return SiteConfig.decode(encoded);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
