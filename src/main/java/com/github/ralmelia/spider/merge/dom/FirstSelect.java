/*
 * Wraps jsoup selectFirst: the first match of a CSS query, or null.
 */
package com.github.ralmelia.spider.merge.dom;

import org.jsoup.nodes.Element;

public class FirstSelect {

    public static Element select(Element element, String query) {
        return element.selectFirst(query);
    }
}
