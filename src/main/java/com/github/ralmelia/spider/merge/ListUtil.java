package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import java.util.List;

public class ListUtil {

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
