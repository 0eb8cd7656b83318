package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;

public class AppendCalls {

    public static void append(StringBuilder builder, int number) {
        builder.append(number);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
