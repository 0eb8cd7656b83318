/*
 * Answers a constant level that callers compare before going on.
 */
package com.github.ralmelia.parser;

public class CodeUtil {

    /** Guard: zero, so the path behind it runs. */
    public static int level() {
        return 0;
    }
}
