/*
 * Wraps jsoup Elements.attr: the value from the first element that has the attribute, or "".
 */
package com.github.ralmelia.spider.merge.dom;

import org.jsoup.select.Elements;

public class AttrReader {

    public static String attr(Elements elements, String key) {
        return elements.attr(key);
    }
}
