/*
 * Tests a string for null or zero length and reads one jsoup attribute by key.
 */
package com.github.ralmelia.parser;

import org.jsoup.nodes.Element;

public class TextSupport {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String attr(Element element, String key) {
        return element.attr(key);
    }
}
