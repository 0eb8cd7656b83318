package com.github.ralmelia.spider.merge.aD;

import org.jsoup.nodes.Element;

public class ElementUtil {

    public static Element selectFirst(Element element, String query) {
        return element.selectFirst(query);
    }
}
