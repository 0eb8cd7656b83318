/*
 * Joins strings with a separator, so ["a","b"] with "," gives "a,b", and reads the first matching
 * jsoup attribute, or "".
 */
package com.github.ralmelia.spider.merge.dom;

import java.util.Collection;
import org.jsoup.select.Elements;

public class JoinText {

    public static String join(String separator, Collection<String> parts) {
        return String.join(separator, parts);
    }

    public static String attr(Elements elements, String key) {
        return elements.attr(key);
    }
}
