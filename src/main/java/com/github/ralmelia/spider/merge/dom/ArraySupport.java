package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;
import org.json.JSONArray;

public class ArraySupport {

    public static int length(JSONArray array) {
        return array.length();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
