package com.github.ralmelia.parser;

public class EmptyValues {

    /** Guard: negative, so the path behind it runs. */
    public static int state() {
        return -1;
    }

    public static String empty() {
        return "";
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
