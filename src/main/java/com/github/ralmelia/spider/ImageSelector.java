package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;

public class ImageSelector {

    public static String selector(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
