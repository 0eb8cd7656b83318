package com.github.ralmelia.spider.merge.aD;

import com.github.ralmelia.parser.SiteConfig;
import org.jsoup.select.Elements;

public class PathJoiner {

    public static String join(Elements elements, String key) {
        return elements.attr(key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
