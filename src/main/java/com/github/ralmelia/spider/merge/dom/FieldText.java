package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;

public class FieldText {

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
