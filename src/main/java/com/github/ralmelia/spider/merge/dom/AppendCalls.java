package com.github.ralmelia.spider.merge.dom;

public class AppendCalls {

    public static void append(StringBuilder builder, int number) {
        builder.append(number);
    }
}
