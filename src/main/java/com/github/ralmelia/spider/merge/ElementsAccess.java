/*
 * Answers a constant state, takes an element by index, throwing when the index is out of range,
 * and runs a CSS query across a selection.
 */
package com.github.ralmelia.spider.merge;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ElementsAccess {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static Element get(Elements elements, int index) {
        return elements.get(index);
    }

    public static Elements select(Elements elements, String query) {
        return elements.select(query);
    }
}
