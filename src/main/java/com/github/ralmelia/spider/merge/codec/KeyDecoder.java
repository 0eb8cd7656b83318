package com.github.ralmelia.spider.merge.codec;

import com.github.ralmelia.parser.SiteConfig;

public class KeyDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
