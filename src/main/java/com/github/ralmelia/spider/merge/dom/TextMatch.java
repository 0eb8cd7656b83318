package com.github.ralmelia.spider.merge.dom;

public class TextMatch {

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
