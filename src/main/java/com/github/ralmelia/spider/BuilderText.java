/*
 * Answers the text built so far in a StringBuilder.
 */
package com.github.ralmelia.spider;

public class BuilderText {

    public static String text(StringBuilder builder) {
        return builder.toString();
    }
}
