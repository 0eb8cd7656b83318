/*
 * Sends a form POST through the given client synchronously on the calling thread, and reports the
 * outcome to an OkHttp Callback as if the call had been enqueued.
 */
package com.github.ralmelia.spider.merge.core;

import com.github.ralmelia.spider.merge.UrlEncoder;
import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RequestUtil {

    /** Posts the form and hands the response to the callback before it returns. */
    public static void post(OkHttpClient client, String url, Map<String, String> params, Map<String, String> headers,
            Callback callback) {
        Call call = UrlEncoder.createRequest(client, "POST", url, params, headers, null);
        // The response closes as soon as onResponse returns, so the callback must read the body
        // inside onResponse. An IOException from execute goes to onFailure, and so does one thrown
        // by onResponse itself, in which case onFailure runs after onResponse.
        try (Response response = call.execute()) {
            callback.onResponse(call, response);
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }
}
