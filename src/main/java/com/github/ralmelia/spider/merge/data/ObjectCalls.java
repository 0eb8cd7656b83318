/*
 * Wraps List.get, which throws when out of range, and optString, which gives "" for a missing key.
 */
package com.github.ralmelia.spider.merge.data;

import java.util.List;
import org.json.JSONObject;

public class ObjectCalls {

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }

    public static String optString(JSONObject object, String key) {
        return object.optString(key);
    }
}
