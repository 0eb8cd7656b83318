/*
 * String helpers: a config fixed as an empty JSON object, plus equals and contains, which throw
 * NullPointerException when text is null.
 */
package com.github.ralmelia.spider.merge.aD;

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
}
