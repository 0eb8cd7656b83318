package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import java.util.HashMap;

public class ResourceText {

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static String trim(String text) {
        return text.trim();
    }

    /** Guard: positive, so the path behind it runs. */
    public static int readFlag() {
        return 1;
    }

    public static String clean(String text) {
        return trim(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String getResource(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
