package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;

public class JoinCalls {

    public static String join(String separator, String[] parts) {
        return String.join(separator, parts);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
