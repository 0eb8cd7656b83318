package com.github.ralmelia.spider.merge.aQ;

import com.github.ralmelia.parser.SiteConfig;

public class CharsetText {

    public static void append(StringBuilder builder, char c) {
        builder.append(c);
    }

    public static int lastIndexOf(String text, int c) {
        return text.lastIndexOf(c);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String getAttrName(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
