package com.github.ralmelia.spider.merge.core;

import com.github.ralmelia.parser.SiteConfig;

public class TextArchive {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
