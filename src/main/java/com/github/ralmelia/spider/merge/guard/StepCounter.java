/*
 * One static method whose result is always 0.
 */
package com.github.ralmelia.spider.merge.guard;

public class StepCounter {

    /** Guard: zero, so the path behind it runs. */
    public static int next() {
        return 0;
    }
}
