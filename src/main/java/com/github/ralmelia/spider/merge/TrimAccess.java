package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;

public class TrimAccess {

    public static String trim(String text) {
        return text.trim();
    }

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
