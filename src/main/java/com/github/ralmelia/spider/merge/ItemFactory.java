/*
 * Static wrappers: a fixed -1 from flag, and the first element of a jsoup Elements list, which is
 * null when the list is empty.
 */
package com.github.ralmelia.spider.merge;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ItemFactory {

    /** Guard: negative, so the path behind it runs. */
    public static int flag() {
        return -1;
    }

    public static Element firstChild(Elements elements) {
        return elements.first();
    }
}
