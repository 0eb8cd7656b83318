/*
 * Static wrapper for Integer.parseInt: "7" gives 7, and non-numeric text throws
 * NumberFormatException.
 */
package com.github.ralmelia.spider.merge;

public class NumberUtil {

    public static int toInt(String text) {
        return Integer.parseInt(text);
    }
}
