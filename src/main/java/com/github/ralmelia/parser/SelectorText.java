package com.github.ralmelia.parser;

public class SelectorText {

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
