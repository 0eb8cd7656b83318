package com.github.ralmelia.spider.merge;

public class TrimAccess {

    public static String trim(String text) {
        return text.trim();
    }
}
