package com.github.ralmelia.parser;

import com.github.ralmelia.spider.Ali;

public class ShareTokens {

    public static String tokenOf(Ali.Session session) {
        return session.token();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
