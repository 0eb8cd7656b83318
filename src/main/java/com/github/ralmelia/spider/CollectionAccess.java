/*
 * Reads a builder's text, adds to a list and takes an iterator's next item, which throws when none
 * is left.
 */
package com.github.ralmelia.spider;

import java.util.Iterator;
import java.util.List;

public class CollectionAccess {

    public static String read(StringBuilder builder) {
        return builder.toString();
    }

    public static void add(List<Object> list, Object item) {
        list.add(item);
    }

    public static Object next(Iterator<?> iterator) {
        return iterator.next();
    }
}
