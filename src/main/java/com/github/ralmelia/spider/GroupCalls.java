package com.github.ralmelia.spider;

import java.util.regex.Matcher;

public class GroupCalls {

    public static String group(Matcher matcher, int group) {
        return matcher.group(group);
    }
}
