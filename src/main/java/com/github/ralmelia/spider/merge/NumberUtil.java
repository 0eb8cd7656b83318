package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;

public class NumberUtil {

    public static int toInt(String text) {
        return Integer.parseInt(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
