/*
 * String helpers: a one-entry mutable HashMap, which UrlEncoder.fetchJson uses for its single
 * header; trim, and clean, which only trims; plus a flag fixed at 1.
 */
package com.github.ralmelia.spider.merge;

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
}
