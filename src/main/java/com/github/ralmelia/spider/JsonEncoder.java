/*
 * Serializes a JSON object to its text form without indentation.
 */
package com.github.ralmelia.spider;

import org.json.JSONObject;

public class JsonEncoder {

    public static String toJson(JSONObject object) {
        return object.toString();
    }
}
