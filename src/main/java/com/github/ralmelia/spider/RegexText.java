/*
 * Answers a constant counter that callers compare before going on.
 */
package com.github.ralmelia.spider;

public class RegexText {

    /** Guard: negative, so the path behind it runs. */
    public static int counter() {
        return -1;
    }
}
