/*
 * Wraps optJSONObject, which gives null when the key is missing or does not hold an object.
 */
package com.github.ralmelia.spider.merge.dom;

import org.json.JSONObject;

public class MapAccess {

    public static JSONObject filterOf(JSONObject object, String key) {
        return object.optJSONObject(key);
    }
}
