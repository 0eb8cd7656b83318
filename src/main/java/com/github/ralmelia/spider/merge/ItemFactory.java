package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ItemFactory {

    /** Guard: negative, so the path behind it runs. */
    public static int flag() {
        return -1;
    }

    public static Element firstChild(Elements elements) {
        return elements.first();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
