/*
 * Answers a constant seed that callers compare before going on.
 */
package com.github.ralmelia.spider;

public class SeedValue {

    /** Guard: zero, so the path behind it runs. */
    public static int seed() {
        return 0;
    }
}
