/*
 * One static method whose result is always 1.
 */
package com.github.ralmelia.spider.merge;

public class TickSource {

    /** Guard: positive, so the path behind it runs. */
    public static int tick() {
        return 1;
    }
}
