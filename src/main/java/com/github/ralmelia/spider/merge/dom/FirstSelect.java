package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;
import org.jsoup.nodes.Element;

public class FirstSelect {

    public static Element select(Element element, String query) {
        return element.selectFirst(query);
    }

    public static String pattern(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
