package com.github.ralmelia.parser;

public class GuardValue {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
