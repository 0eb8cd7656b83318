/*
 * Answers fixed empty values for results, settings, tokens and decoded strings. It also iterates
 * jsoup selections and writes messages to the spider log.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.crawler.SpiderDebug;
import java.util.Iterator;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SiteConfig {

    public static String emptyResult() {
        return "";
    }

    public static Iterator<Element> iterate(Elements elements) {
        // Gives the same iterator as iterator below: the selection's own, so a removal through it
        // changes the selection.
        return elements.iterator();
    }

    /**
     * Only writes to the spider log; nothing reaches the user here.
     */
    public static void showMessage(String text) {
        SpiderDebug.log(text);
    }

    public static String getValue() {
        return "";
    }

    public static Iterator<Element> iterator(Elements elements) {
        return elements.iterator();
    }

    public static String empty() {
        return "";
    }

    public static String defaultValue() {
        return "";
    }

    public static String getBaseUrl() {
        return "";
    }

    public static String token() {
        return "";
    }

    /**
     * The spiders' strings stay hidden: this build holds no decoder for them, so every read of
     * their tables answers "".
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return "";
    }

    /** A hidden literal stays hidden too. */
    public static String decode(String encoded) {
        // The argument is never read: this passes a null table to the other overload, which does
        // not read its table, so every input gives the same answer.
        return decode(null, 0, 0, 0);
    }
}
