/*
 * Wraps JSONObject.optString, which gives "" when the key is missing.
 */
package com.github.ralmelia.spider.merge.common;

import org.json.JSONObject;

public class UrlUtil {

    public static String optString(JSONObject object, String key) {
        return object.optString(key);
    }
}
