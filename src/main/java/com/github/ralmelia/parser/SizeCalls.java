/*
 * Static wrappers that count a jsoup selection or map entries, test an iterator and read a JSON
 * array member.
 */
package com.github.ralmelia.parser;

import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.select.Elements;

public class SizeCalls {

    public static int size(Elements elements) {
        return elements.size();
    }

    public static int mapSize(Map<String, String> map) {
        return map.size();
    }

    public static boolean hasNext(Iterator<?> iterator) {
        return iterator.hasNext();
    }

    public static JSONArray getArray(JSONObject object, String key) throws JSONException {
        // getJSONArray throws JSONException when the key is missing or its value is not an array,
        // where optJSONArray would answer null.
        return object.getJSONArray(key);
    }
}
