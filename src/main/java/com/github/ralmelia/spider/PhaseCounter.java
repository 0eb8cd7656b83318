/*
 * Answers a constant phase that callers compare before taking a path.
 */
package com.github.ralmelia.spider;

public class PhaseCounter {

    /** Guard: zero, so the path behind it runs. */
    public static int phase() {
        return 0;
    }
}
