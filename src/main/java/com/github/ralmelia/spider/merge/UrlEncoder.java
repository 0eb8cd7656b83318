/*
 * Builds OkHttp calls and runs plain GETs for text or JSON. createRequest turns a method, a url,
 * optional headers and optional form parameters into a Call on the given client. fetch builds a
 * GET this way on RequestFactory's shared client and runs it at once, and encode, request and
 * fetchJson all go through fetch. Each of these blocks the calling thread until the whole body has
 * been read.
 */
package com.github.ralmelia.spider.merge;

import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlEncoder {

    /**
     * Makes the call: the params go in a form body unless the method is GET; the headers may
     * be null.
     */
    public static Call createRequest(OkHttpClient client, String method, String url, Map<String, String> params,
            Map<String, String> headers, Object tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
        }
        // OkHttp throws IllegalArgumentException for a body on GET and for a missing body on POST,
        // so GET drops the form and any other method sends it, empty when params is null.
        builder.method(method, "GET".equals(method) ? null : form.build());
        return client.newCall(builder.build());
    }

    /** A GET of the url and the suffix with one header, answering the body as JSON. */
    public static JSONObject fetchJson(String url, String headerName, String headerValue, String suffix)
            throws IOException, JSONException {
        // url and suffix are joined with no separator, and a body that is not a JSON object, such
        // as an error page, throws JSONException.
        return new JSONObject(fetch(url + suffix, ResourceText.mapOf(headerName, headerValue)));
    }

    public static String encode(String url, Map<String, String> headers) throws IOException {
        return fetch(url, headers);
    }

    public static boolean matches(String text, String expected) {
        return text.equals(expected);
    }

    public static String request(String url, Map<String, String> headers) throws IOException {
        return fetch(url, headers);
    }

    /** A GET with these headers, answering the body. */
    public static String fetch(String url, Map<String, String> headers) throws IOException {
        return RequestFactory.build(createRequest(RequestFactory.instance(), "GET", url, null, headers, null));
    }
}
