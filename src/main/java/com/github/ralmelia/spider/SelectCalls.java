/*
 * Runs a CSS query on an element and stores an int member in a JSON object, replacing any earlier
 * value under that key.
 */
package com.github.ralmelia.spider;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SelectCalls {

    public static Elements select(Element element, String query) {
        return element.select(query);
    }

    public static void putInt(JSONObject object, String key, int value) throws JSONException {
        object.put(key, value);
    }
}
