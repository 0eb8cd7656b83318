/*
 * Wraps jsoup selectFirst, which is null when nothing matches, and Elements.text, which joins the
 * matched elements' texts with spaces, next to a state that is always 1.
 */
package com.github.ralmelia.spider.merge.dom;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SelectFirstCalls {

    /** Guard: positive, so the path behind it runs. */
    public static int state() {
        return 1;
    }

    public static Element selectFirst(Element element, String query) {
        return element.selectFirst(query);
    }

    public static String text(Elements elements) {
        return elements.text();
    }
}
