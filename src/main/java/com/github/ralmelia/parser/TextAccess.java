/*
 * Reads an element's own text, counts a list and answers the empty string.
 */
package com.github.ralmelia.parser;

import java.util.List;
import org.jsoup.nodes.Element;

public class TextAccess {

    public static String empty() {
        return "";
    }

    public static String nodeText(Element element) {
        // ownText leaves out the text inside child elements, unlike text().
        return element.ownText();
    }

    public static int sizeOf(List<?> list) {
        return list.size();
    }
}
