/*
 * One static method whose result is always 1.
 */
package com.github.ralmelia.spider.merge.guard;

public class RoundCounter {

    /** Guard: positive, so the path behind it runs. */
    public static int round() {
        return 1;
    }
}
