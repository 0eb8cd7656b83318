/*
 * Answers a constant count that callers test before going on.
 */
package com.github.ralmelia.parser;

public class CountHelper {

    /** Guard: positive, so the path behind it runs. */
    public static int count() {
        return 1;
    }
}
