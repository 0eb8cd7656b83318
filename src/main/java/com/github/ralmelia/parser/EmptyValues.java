/*
 * Answers a constant state, and the empty string, for callers that test values or fill blanks.
 */
package com.github.ralmelia.parser;

public class EmptyValues {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static String empty() {
        return "";
    }
}
