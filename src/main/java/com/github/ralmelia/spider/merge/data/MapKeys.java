/*
 * Wraps Map.keySet, a live view: removing a key from it removes the map entry.
 */
package com.github.ralmelia.spider.merge.data;

import java.util.Map;
import java.util.Set;

public class MapKeys {

    public static Set<String> keySet(Map<String, String> map) {
        return map.keySet();
    }
}
