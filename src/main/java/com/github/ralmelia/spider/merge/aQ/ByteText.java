package com.github.ralmelia.spider.merge.aQ;

import com.github.ralmelia.parser.SiteConfig;

public class ByteText {

    public static String substringFrom(String text, int start) {
        return text.substring(start);
    }

    public static String defaultState() {
        return "";
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String readByteString(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
