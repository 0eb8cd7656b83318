/*
 * Mostly reads jsoup attributes and tests strings. It also passes exceptions to the spider log and
 * answers a fixed level and filter config.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.crawler.SpiderDebug;
import org.jsoup.nodes.Element;

public class Logger {

    public static String attr(Element element, String key) {
        return element.attr(key);
    }

    public static boolean isBlank(String text) {
        // Blank means null, empty, or only what trim removes, so "  " counts here while isEmpty
        // below would not count it.
        return text == null || text.trim().isEmpty();
    }

    /** Guard: positive, so the path behind it runs. */
    public static int level() {
        return 1;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The filter config did not come with the source: an empty one. */
    public static String filterConfig() {
        // An empty JSON object, so callers that parse it get no filters instead of an error.
        return "{}";
    }

    public static String attrOf(Element element, String key) {
        return element.attr(key);
    }

    public static void log(Exception e) {
        SpiderDebug.log(e);
    }
}
