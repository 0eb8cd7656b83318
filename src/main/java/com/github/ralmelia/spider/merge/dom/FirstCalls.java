/*
 * Wraps jsoup's first element, which is null when the list is empty, and printing one line to a
 * given stream.
 */
package com.github.ralmelia.spider.merge.dom;

import java.io.PrintStream;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FirstCalls {

    public static Element first(Elements elements) {
        return elements.first();
    }

    public static void println(PrintStream stream, String text) {
        stream.println(text);
    }
}
