/*
 * Answers a constant state and empties a list in place, so every holder of the list sees it empty.
 */
package com.github.ralmelia.spider;

import java.util.List;

public class ListClear {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }

    public static void clear(List<?> list) {
        list.clear();
    }
}
