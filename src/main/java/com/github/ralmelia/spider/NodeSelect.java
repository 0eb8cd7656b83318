/*
 * Runs CSS queries on one element or on a selection, and lists a TreeMap's keys in sorted order.
 */
package com.github.ralmelia.spider;

import java.util.Set;
import java.util.TreeMap;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NodeSelect {

    public static Elements elements(Element element, String query) {
        return element.select(query);
    }

    /**
     * The matches under every element of the selection are gathered into one selection.
     */
    public static Elements elements(Elements elements, String query) {
        return elements.select(query);
    }

    public static Set<String> keysOf(TreeMap<String, String> map) {
        return map.keySet();
    }
}
