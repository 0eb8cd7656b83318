package com.github.ralmelia.spider.merge.aD;

import com.github.ralmelia.parser.SiteConfig;

public class StringCipher {

    public static String decode(String encoded) {
        return SiteConfig.decode(encoded);
    }
}
