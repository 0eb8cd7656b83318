package com.github.ralmelia.parser;

import java.util.Map;
import java.util.regex.Matcher;

public class MatcherUtil2 {

    public static void put(Map<String, String> map, String key, String value) {
        map.put(key, value);
    }

    public static boolean find(Matcher matcher) {
        return matcher.find();
    }
}
