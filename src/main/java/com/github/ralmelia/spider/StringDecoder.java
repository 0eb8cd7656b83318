/*
 * Parses an HTML string into a jsoup document.
 */
package com.github.ralmelia.spider;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class StringDecoder {

    public static Document parseDocument(String html) {
        return Jsoup.parse(html);
    }
}
