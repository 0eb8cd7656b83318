package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;
import org.jsoup.nodes.Element;

public class SelectSupport {

    public static Element selectFirst(Element element, String query) {
        return element.selectFirst(query);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
