package com.github.ralmelia.parser;

public class CodeUtil {

    /** Guard: zero, so the path behind it runs. */
    public static int level() {
        return 0;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
