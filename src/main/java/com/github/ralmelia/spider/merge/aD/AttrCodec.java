package com.github.ralmelia.spider.merge.aD;

import com.github.ralmelia.parser.SiteConfig;

public class AttrCodec {

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
