package com.github.ralmelia.spider.merge.dom;

import org.jsoup.nodes.Element;

public class TextCalls {

    public static String text(Element element) {
        return element.text();
    }
}
