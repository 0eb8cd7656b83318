/*
 * Fetches a URL with headers through UrlEncoder.fetch, and tests whether text holds a literal
 * part, not a regex.
 */
package com.github.ralmelia.spider.merge;

import java.io.IOException;
import java.util.Map;

public class HttpCalls {

    public static String fetch(String url, Map<String, String> headers) throws IOException {
        return UrlEncoder.fetch(url, headers);
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
