/*
 * Replaces every literal occurrence of a target in text, not a regex match, and answers a constant
 * state.
 */
package com.github.ralmelia.parser;

public class StringReplacer {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
