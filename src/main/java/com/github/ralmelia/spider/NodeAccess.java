/*
 * Lists an element's child elements, counts a TreeMap and appends a JSON object to an array.
 */
package com.github.ralmelia.spider;

import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NodeAccess {

    /**
     * Takes no query: children() gives only direct child elements, without text nodes or deeper
     * descendants.
     */
    public static Elements select(Element element) {
        return element.children();
    }

    public static int size(TreeMap<String, String> map) {
        return map.size();
    }

    public static void addTo(JSONArray array, JSONObject item) {
        array.put(item);
    }
}
