package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;

public class StringTable {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
