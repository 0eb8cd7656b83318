package com.github.ralmelia.spider.merge.data;

import com.github.ralmelia.parser.SiteConfig;

public class FilterConfig {

    /** The filter config did not come with the source: an empty one. */
    public static String filterJson() {
        return "{}";
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
