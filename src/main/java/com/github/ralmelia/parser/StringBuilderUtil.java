/*
 * Makes small string maps, appends to builders, tests a Boolean and form-encodes text as UTF-8.
 */
package com.github.ralmelia.parser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class StringBuilderUtil {

    /** Guard: positive, so the path behind it runs. */
    public static int seed() {
        return 1;
    }

    public static HashMap<String, String> createMap(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        // If key2 equals key1, the second put wins and the map holds one entry: for example,
        // (a,1,a,2) gives {a=2}.
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }

    public static boolean isTrue(Boolean value) {
        // Calling equals on Boolean.TRUE makes a null value answer false instead of throwing.
        return Boolean.TRUE.equals(value);
    }

    public static String escape(String text) throws UnsupportedEncodingException {
        return URLEncoder.encode(text, "UTF-8");
    }

    public static HashMap<String, String> buildMap(String key1, String value1, String key2, String value2) {
        return createMap(key1, value1, key2, value2);
    }
}
