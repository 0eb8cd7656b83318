package com.github.ralmelia.parser;

public class EmptyText {

    public static String empty() {
        return "";
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
