/*
 * Wraps JSONArray.length and List.get, next to a switch whose result is always false.
 */
package com.github.ralmelia.spider.merge.dom;

import java.util.List;
import org.json.JSONArray;

public class JsonLength {

    public static int length(JSONArray array) {
        return array.length();
    }

    /** A switch that nothing turns on. */
    public static boolean enabled() {
        return false;
    }

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }
}
