package com.github.ralmelia.parser;

import java.util.regex.Matcher;

public class MatchAccess {

    public static boolean find(Matcher matcher) {
        return matcher.find();
    }

    public static String text(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
