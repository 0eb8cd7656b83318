/*
 * Wraps jsoup selectFirst, which gives null when nothing matches the query.
 */
package com.github.ralmelia.spider.merge.dom;

import org.jsoup.nodes.Element;

public class SelectSupport {

    public static Element selectFirst(Element element, String query) {
        return element.selectFirst(query);
    }
}
