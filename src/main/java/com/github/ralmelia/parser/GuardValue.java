/*
 * Answers a constant state that callers compare before taking a path.
 */
package com.github.ralmelia.parser;

public class GuardValue {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }
}
