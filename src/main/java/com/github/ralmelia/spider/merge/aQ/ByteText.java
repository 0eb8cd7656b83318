/*
 * Wraps substring from an index to the end, and gives an empty default.
 */
package com.github.ralmelia.spider.merge.aQ;

public class ByteText {

    public static String substringFrom(String text, int start) {
        return text.substring(start);
    }

    public static String defaultState() {
        return "";
    }
}
