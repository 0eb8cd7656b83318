/*
 * Wraps String.contains; an empty part is contained in every string.
 */
package com.github.ralmelia.spider.merge.dom;

public class StringMatch {

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
