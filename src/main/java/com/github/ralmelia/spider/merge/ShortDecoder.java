/*
 * Wraps String.indexOf for a char code, giving -1 when the char is absent.
 */
package com.github.ralmelia.spider.merge;

public class ShortDecoder {

    public static int indexOf(String text, int c) {
        return text.indexOf(c);
    }
}
