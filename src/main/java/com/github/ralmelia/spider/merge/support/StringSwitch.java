/*
 * Gives an empty string, and a key's hashCode, which throws NullPointerException on null.
 */
package com.github.ralmelia.spider.merge.support;

public class StringSwitch {

    public static String emptyValue() {
        return "";
    }

    public static int hashKey(Object key) {
        return key.hashCode();
    }
}
