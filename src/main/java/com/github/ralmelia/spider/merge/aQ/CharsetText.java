/*
 * Wraps StringBuilder.append of one char, and String.lastIndexOf, which gives -1 when the char is
 * absent.
 */
package com.github.ralmelia.spider.merge.aQ;

public class CharsetText {

    public static void append(StringBuilder builder, char c) {
        builder.append(c);
    }

    public static int lastIndexOf(String text, int c) {
        return text.lastIndexOf(c);
    }
}
