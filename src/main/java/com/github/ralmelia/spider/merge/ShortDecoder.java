package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;

public class ShortDecoder {

    public static int indexOf(String text, int c) {
        return text.indexOf(c);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
