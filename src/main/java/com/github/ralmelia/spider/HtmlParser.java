/*
 * Parses an HTML string into a jsoup document.
 */
package com.github.ralmelia.spider;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HtmlParser {

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }
}
