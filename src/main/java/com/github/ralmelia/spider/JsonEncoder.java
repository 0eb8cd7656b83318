package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONObject;

public class JsonEncoder {

    public static String toJson(JSONObject object) {
        return object.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
