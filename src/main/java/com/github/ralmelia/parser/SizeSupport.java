/*
 * Counts the entries of a string map or the elements of a jsoup selection.
 */
package com.github.ralmelia.parser;

import java.util.Map;
import org.jsoup.select.Elements;

public class SizeSupport {

    public static int mapSize(Map<String, String> map) {
        return map.size();
    }

    public static int count(Elements elements) {
        return elements.size();
    }
}
