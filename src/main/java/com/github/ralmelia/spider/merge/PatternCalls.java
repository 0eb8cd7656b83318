/*
 * Static wrapper for Pattern.compile; a malformed regex throws PatternSyntaxException.
 */
package com.github.ralmelia.spider.merge;

import java.util.regex.Pattern;

public class PatternCalls {

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }
}
