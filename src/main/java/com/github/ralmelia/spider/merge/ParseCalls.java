package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ParseCalls {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static Element first(Elements elements) {
        return elements.first();
    }

    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
