/*
 * Static wrappers: Pattern.compile, which throws PatternSyntaxException on bad syntax, and a
 * counter fixed at 0.
 */
package com.github.ralmelia.spider.merge;

import java.util.regex.Pattern;

public class PatternFactory {

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }

    /** Guard: zero, so the path behind it runs. */
    public static int counter() {
        return 0;
    }
}
