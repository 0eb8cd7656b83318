package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import java.util.TreeMap;

public class MapWriter {

    public static void put(TreeMap<String, String> map, String key, String value) {
        map.put(key, value);
    }

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
