package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;

public class NameDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
