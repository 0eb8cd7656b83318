/*
 * Static wrappers over Map.putAll and String split, substring and length; substring's end is
 * exclusive, so substring("abcd", 1, 3) gives "bc".
 */
package com.github.ralmelia.spider.merge;

import java.util.Map;

public class StringOps {

    public static void putAll(Map<String, String> map, Map<String, String> entries) {
        map.putAll(entries);
    }

    public static String[] split(String text, String regex) {
        return text.split(regex);
    }

    public static String substring(String text, int start, int end) {
        return text.substring(start, end);
    }

    public static int length(String text) {
        return text.length();
    }
}
