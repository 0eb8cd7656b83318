package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;

public class RegexText {

    /** Guard: negative, so the path behind it runs. */
    public static int counter() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String getRegex(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
