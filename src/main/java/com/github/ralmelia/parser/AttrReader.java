/*
 * Reads a jsoup attribute, tests a string for null or zero length, and passes exceptions to the
 * spider log.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.crawler.SpiderDebug;
import org.jsoup.nodes.Element;

public class AttrReader {

    public static String attr(Element element, String key) {
        return element.attr(key);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void log(Exception e) {
        SpiderDebug.log(e);
    }
}
