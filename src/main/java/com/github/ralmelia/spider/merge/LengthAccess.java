/*
 * Static wrapper for String.length; a null string throws NullPointerException.
 */
package com.github.ralmelia.spider.merge;

public class LengthAccess {

    public static int length(String text) {
        return text.length();
    }
}
