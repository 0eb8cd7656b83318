/*
 * Answers the empty string for callers that need a blank result.
 */
package com.github.ralmelia.parser;

public class EmptyText {

    public static String empty() {
        return "";
    }
}
