/*
 * String helpers plus Android's Base64.decode, whose flags pick the alphabet and padding rules
 * (Base64.DEFAULT is 0) and which throws IllegalArgumentException on bad input.
 */
package com.github.ralmelia.spider.merge;

import android.util.Base64;

public class StringUtil {

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static String substring(String text, int start, int end) {
        return text.substring(start, end);
    }

    public static byte[] base64Decode(String text, int flags) {
        return Base64.decode(text, flags);
    }

    public static int length(String text) {
        return text.length();
    }
}
