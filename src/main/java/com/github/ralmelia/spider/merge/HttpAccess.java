package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SiteConfig;
import java.io.IOException;
import java.util.Map;

public class HttpAccess {

    public static String withPath(String url, Map<String, String> headers) throws IOException {
        return UrlEncoder.fetch(url, headers);
    }

    public static String part(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
