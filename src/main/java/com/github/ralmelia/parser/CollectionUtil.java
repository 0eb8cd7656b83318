/*
 * Counts the elements of a jsoup selection through one static call.
 */
package com.github.ralmelia.parser;

import org.jsoup.select.Elements;

public class CollectionUtil {

    public static int size(Elements elements) {
        return elements.size();
    }
}
