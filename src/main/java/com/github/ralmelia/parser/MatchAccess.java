/*
 * Advances a regex matcher to its next match through one static call.
 */
package com.github.ralmelia.parser;

import java.util.regex.Matcher;

public class MatchAccess {

    public static boolean find(Matcher matcher) {
        return matcher.find();
    }
}
