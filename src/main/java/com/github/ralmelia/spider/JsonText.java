/*
 * Three names for one step: each serializes a JSON object to its text form.
 */
package com.github.ralmelia.spider;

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
}
