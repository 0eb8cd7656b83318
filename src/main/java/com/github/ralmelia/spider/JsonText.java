package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONObject;

public class JsonText {

    public static String toText(JSONObject object) {
        return object.toString();
    }

    public static String text(JSONObject object) {
        return object.toString();
    }

    public static String stringify(JSONObject object) {
        return object.toString();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
