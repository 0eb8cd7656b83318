package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import java.util.regex.Pattern;

public class PatternCalls {

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
