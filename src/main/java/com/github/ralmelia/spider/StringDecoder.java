package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SiteConfig;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class StringDecoder {

    public static Document parseDocument(String html) {
        return Jsoup.parse(html);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }

    public static String readValue(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
