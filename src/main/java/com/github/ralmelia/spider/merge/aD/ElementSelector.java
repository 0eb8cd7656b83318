package com.github.ralmelia.spider.merge.aD;

import org.jsoup.nodes.Element;

public class ElementSelector {

    public static Element select(Element element, String query) {
        return element.selectFirst(query);
    }
}
