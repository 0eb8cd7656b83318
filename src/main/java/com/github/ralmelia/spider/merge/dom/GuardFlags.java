/*
 * One static method whose result is always 0.
 */
package com.github.ralmelia.spider.merge.dom;

public class GuardFlags {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }
}
