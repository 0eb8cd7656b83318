/*
 * Answers a constant level that callers compare before going on.
 */
package com.github.ralmelia.spider;

public class TableDecoder {

    /** Guard: negative, so the path behind it runs. */
    public static int level() {
        return -1;
    }
}
