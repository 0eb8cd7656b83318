/*
 * Static wrappers that read one jsoup attribute and give the values of a TreeMap, which come in
 * key order.
 */
package com.github.ralmelia.parser;

import java.util.Collection;
import java.util.TreeMap;
import org.jsoup.nodes.Element;

public class AttrAccess {

    public static String attr(Element element, String key) {
        return element.attr(key);
    }

    public static Collection<String> valuesOf(TreeMap<String, String> map) {
        return map.values();
    }
}
