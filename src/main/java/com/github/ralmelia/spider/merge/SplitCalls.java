/*
 * Wraps String.split: the separator is a regex, and trailing empty strings are dropped.
 */
package com.github.ralmelia.spider.merge;

public class SplitCalls {

    public static String[] split(String text, String regex) {
        return text.split(regex);
    }
}
