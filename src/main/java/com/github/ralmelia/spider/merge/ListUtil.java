/*
 * Static wrapper for List.get; an index outside the list throws IndexOutOfBoundsException.
 */
package com.github.ralmelia.spider.merge;

import java.util.List;

public class ListUtil {

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }
}
