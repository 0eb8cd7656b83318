package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import java.util.List;

public class ListClear {

    /** Guard: zero, so the path behind it runs. */
    public static int state() {
        return 0;
    }

    public static void clear(List<?> list) {
        list.clear();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
