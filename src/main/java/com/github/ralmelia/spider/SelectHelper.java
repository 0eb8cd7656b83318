/*
 * Runs a CSS query over an element and its descendants.
 */
package com.github.ralmelia.spider;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SelectHelper {

    public static Elements select(Element element, String query) {
        return element.select(query);
    }
}
