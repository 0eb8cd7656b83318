/*
 * Formats text with String.format over an argument array, and parses HTML into a jsoup document.
 */
package com.github.ralmelia.spider;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HtmlSupport {

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }
}
