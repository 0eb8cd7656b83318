/*
 * One static method whose result is always 0.
 */
package com.github.ralmelia.spider.merge;

public class StateValue {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }
}
