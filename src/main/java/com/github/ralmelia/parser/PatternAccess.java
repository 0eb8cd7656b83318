package com.github.ralmelia.parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternAccess {

    public static Matcher matcher(Pattern pattern, String text) {
        return pattern.matcher(text);
    }
}
