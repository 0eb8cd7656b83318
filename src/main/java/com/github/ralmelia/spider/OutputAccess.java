/*
 * Steps to an element's next sibling element, which is null after the last one, and serializes a
 * JSON object.
 */
package com.github.ralmelia.spider;

import org.json.JSONObject;
import org.jsoup.nodes.Element;

public class OutputAccess {

    public static Element keyOf(Element element) {
        return element.nextElementSibling();
    }

    public static String toJson(JSONObject object) {
        return object.toString();
    }
}
