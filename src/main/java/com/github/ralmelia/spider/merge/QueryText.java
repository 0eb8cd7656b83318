package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;

public class QueryText {

    public static String create(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
