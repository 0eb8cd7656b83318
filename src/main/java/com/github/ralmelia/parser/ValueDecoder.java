package com.github.ralmelia.parser;

public class ValueDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
