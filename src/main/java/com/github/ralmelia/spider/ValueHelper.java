/*
 * Reads a builder's text and takes an iterator's next item, which throws when none is left.
 */
package com.github.ralmelia.spider;

import java.util.Iterator;

public class ValueHelper {

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static Object next(Iterator<?> iterator) {
        return iterator.next();
    }
}
