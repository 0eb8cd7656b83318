/*
 * Static wrappers that advance a matcher, put a string pair into a map and reach standard output.
 */
package com.github.ralmelia.parser;

import java.io.PrintStream;
import java.util.Map;
import java.util.regex.Matcher;

public class MatcherCalls {

    public static boolean find(Matcher matcher) {
        return matcher.find();
    }

    /**
     * This is standard output, unlike SpiderDebug, which writes to standard error.
     */
    public static PrintStream out() {
        return System.out;
    }

    public static void put(Map<String, String> map, String key, String value) {
        map.put(key, value);
    }
}
