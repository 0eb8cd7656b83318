package com.github.ralmelia.spider.merge.aD;

import org.jsoup.nodes.Element;

public class ElementText {

    public static String text(Element element) {
        return element.text();
    }
}
