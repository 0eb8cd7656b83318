package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayReader {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static JSONObject getObject(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
