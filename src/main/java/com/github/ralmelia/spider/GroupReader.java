package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import java.util.regex.Matcher;

public class GroupReader {

    public static String group(Matcher matcher, int group) {
        return matcher.group(group);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
