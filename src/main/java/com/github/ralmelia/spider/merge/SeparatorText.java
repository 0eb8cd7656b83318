package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;

public class SeparatorText {

    public static String part(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
