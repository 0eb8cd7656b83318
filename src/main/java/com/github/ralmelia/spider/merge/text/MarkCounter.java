/*
 * One static method whose result is always -1.
 */
package com.github.ralmelia.spider.merge.text;

public class MarkCounter {

    /** Guard: negative, so the path behind it runs. */
    public static int mark() {
        return -1;
    }
}
