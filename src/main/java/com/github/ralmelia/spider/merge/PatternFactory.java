package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import java.util.regex.Pattern;

public class PatternFactory {

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }

    /** Guard: zero, so the path behind it runs. */
    public static int counter() {
        return 0;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String fromShorts(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
