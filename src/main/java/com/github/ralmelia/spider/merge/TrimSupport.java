/*
 * Wraps String.trim, which strips leading and trailing characters up to U+0020.
 */
package com.github.ralmelia.spider.merge;

public class TrimSupport {

    public static String trim(String text) {
        return text.trim();
    }
}
