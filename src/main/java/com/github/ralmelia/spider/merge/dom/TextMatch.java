package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;

public class TextMatch {

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
