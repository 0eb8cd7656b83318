package com.github.ralmelia.parser;

import org.jsoup.select.Elements;

public class CollectionUtil {

    public static int size(Elements elements) {
        return elements.size();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
