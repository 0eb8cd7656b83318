/*
 * Parses HTML with jsoup and hands out the OkHttp client that RequestFactory.instance supplies.
 */
package com.github.ralmelia.spider.merge;

import okhttp3.OkHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HtmlUtil {

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }

    public static OkHttpClient defaultClient() {
        return RequestFactory.instance();
    }
}
