/*
 * Answers a constant level that callers compare before taking a path.
 */
package com.github.ralmelia.parser;

public class LevelSource {

    /** Guard: negative, so the path behind it runs. */
    public static int level() {
        return -1;
    }
}
