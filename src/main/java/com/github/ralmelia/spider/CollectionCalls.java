/*
 * Reads a builder's text, takes an iterator's next item, which throws when none is left, and adds
 * to a list.
 */
package com.github.ralmelia.spider;

import java.util.Iterator;
import java.util.List;

public class CollectionCalls {

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    public static Object next(Iterator<?> iterator) {
        return iterator.next();
    }

    public static void add(List<Object> list, Object item) {
        list.add(item);
    }
}
