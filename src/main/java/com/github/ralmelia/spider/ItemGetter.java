package com.github.ralmelia.spider;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Selects elements by CSS query, from fresh HTML or from an element.
 */
public class ItemGetter {

    public static Elements create(String html, String query) {
        return Jsoup.parse(html).select(query);
    }

    public static Elements select(Element element, String query) {
        return element.select(query);
    }

    public static String content(Element element) {
        // html() gives the inner markup, without the element's own tag.
        return element.html();
    }
}
