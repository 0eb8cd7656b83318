package com.github.ralmelia.spider.merge.dom;

import com.github.ralmelia.parser.SiteConfig;
import java.util.Collection;
import org.jsoup.select.Elements;

public class JoinText {

    public static String join(String separator, Collection<String> parts) {
        return String.join(separator, parts);
    }

    public static String attr(Elements elements, String key) {
        return elements.attr(key);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
