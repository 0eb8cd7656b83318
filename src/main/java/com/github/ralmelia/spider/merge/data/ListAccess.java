package com.github.ralmelia.spider.merge.data;

import com.github.ralmelia.parser.SiteConfig;
import java.util.List;
import org.json.JSONObject;

public class ListAccess {

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }

    public static String urlOf(JSONObject object, String key) {
        return object.optString(key);
    }

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
