/*
 * Thin static wrappers over an iterator's hasNext and a jsoup Elements count, with no checks of
 * their own.
 */
package com.github.ralmelia.parser;

import java.util.Iterator;
import org.jsoup.select.Elements;

public class ArrayUtil {

    public static boolean hasNext(Iterator<?> iterator) {
        return iterator.hasNext();
    }

    public static int size(Elements elements) {
        return elements.size();
    }
}
