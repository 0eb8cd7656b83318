/*
 * Static wrappers that count a jsoup selection and test an iterator for more items.
 */
package com.github.ralmelia.parser;

import java.util.Iterator;
import org.jsoup.select.Elements;

public class CountAccess {

    public static int size(Elements elements) {
        return elements.size();
    }

    public static boolean hasNext(Iterator<?> iterator) {
        return iterator.hasNext();
    }
}
