/*
 * Appends text to a StringBuilder through one static call.
 */
package com.github.ralmelia.parser;

public class BuilderAccess {

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
