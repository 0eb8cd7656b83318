/*
 * Wraps String.join; a null element is joined as the text "null".
 */
package com.github.ralmelia.spider.merge.dom;

import java.util.Collection;

public class Joiner {

    public static String join(String separator, Collection<String> parts) {
        return String.join(separator, parts);
    }
}
