/*
 * Static wrappers: a state fixed at -1, jsoup's first element (null on an empty list), and
 * Integer.parseInt, which throws NumberFormatException on text that is not a decimal int.
 */
package com.github.ralmelia.spider.merge;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ParseCalls {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static Element first(Elements elements) {
        return elements.first();
    }

    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }
}
