package com.github.ralmelia.parser;

public class BuilderAccess {

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }

    public static String fragment(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
