/*
 * One static OkHttpClient, made when the class loads, plus a synchronous runner that reads a
 * call's whole body as text.
 */
package com.github.ralmelia.spider.merge;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RequestFactory {

    /** Runs the call and answers the body of its response. */
    public static String build(Call call) throws IOException {
        // Error statuses return their body too; only transport failures throw IOException.
        try (Response response = call.execute()) {
            return response.body().string();
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The one client that every request of the spiders goes through. */
    public static OkHttpClient instance() {
        return CLIENT;
    }
}
