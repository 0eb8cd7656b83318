/*
 * Fetches a URL with the given headers through UrlEncoder.fetch and passes on its answer or its
 * IOException.
 */
package com.github.ralmelia.spider.merge;

import java.io.IOException;
import java.util.Map;

public class HttpAccess {

    public static String withPath(String url, Map<String, String> headers) throws IOException {
        return UrlEncoder.fetch(url, headers);
    }
}
