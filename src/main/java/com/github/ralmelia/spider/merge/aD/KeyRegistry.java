package com.github.ralmelia.spider.merge.aD;

import com.github.ralmelia.parser.SiteConfig;

public class KeyRegistry {

    /** The play-line config did not come with the source: an empty one. */
    public static String config() {
        return "{}";
    }

    public static boolean isSame(String text, String other) {
        return text.equals(other);
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String getName(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
