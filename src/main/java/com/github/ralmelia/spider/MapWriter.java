/*
 * Puts a string pair into a TreeMap, replacing any value already under that key.
 */
package com.github.ralmelia.spider;

import java.util.TreeMap;

public class MapWriter {

    public static void put(TreeMap<String, String> map, String key, String value) {
        map.put(key, value);
    }
}
