package com.github.ralmelia.spider.merge.aQ;

import com.github.ralmelia.parser.SiteConfig;

public class BlockDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
