package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;

public class GuardFlags {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }

    public static String transform(String encoded) {
        return SiteConfig.decode(encoded);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
