/*
 * Wraps jsoup Elements.attr: the value from the first element that has the attribute, or "".
 */
package com.github.ralmelia.spider.merge.aD;

import org.jsoup.select.Elements;

public class PathJoiner {

    public static String join(Elements elements, String key) {
        return elements.attr(key);
    }
}
