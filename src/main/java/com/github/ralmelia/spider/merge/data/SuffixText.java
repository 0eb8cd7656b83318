package com.github.ralmelia.spider.merge.data;

import com.github.ralmelia.parser.SiteConfig;

public class SuffixText {

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
