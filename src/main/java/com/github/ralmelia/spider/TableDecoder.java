package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;

public class TableDecoder {

    /** Guard: negative, so the path behind it runs. */
    public static int level() {
        return -1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
