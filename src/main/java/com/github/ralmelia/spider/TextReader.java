/*
 * Reads builder and element text, takes an iterator's next item, and writes the token field of a
 * Ysgc spider.
 */
package com.github.ralmelia.spider;

import java.util.Iterator;
import org.jsoup.nodes.Element;

public class TextReader {

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    public static Object nextItem(Iterator<?> iterator) {
        return iterator.next();
    }

    /** Sets the token that Ysgc's requests read. */
    public static void applyState(Object spider, String value) {
        ((Ysgc) spider).token = value;
    }

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * text() joins the element's own text and that of its descendants, with whitespace normalized.
     */
    public static String text(Element element) {
        return element.text();
    }

    /**
     * Same as applyState; a spider that is not a Ysgc throws ClassCastException.
     */
    public static void setValue(Object spider, String value) {
        applyState(spider, value);
    }
}
