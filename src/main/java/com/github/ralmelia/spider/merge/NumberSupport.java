/*
 * Static wrapper for Integer.parseInt: "12" gives 12, and text that is not a decimal int throws
 * NumberFormatException.
 */
package com.github.ralmelia.spider.merge;

public class NumberSupport {

    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }
}
