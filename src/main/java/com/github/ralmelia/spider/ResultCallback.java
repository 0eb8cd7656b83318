/*
 * Works as an OkHttp callback that fills a result object held by the caller. On a response it
 * reads the body as JSON and copies its url member into the result; a failure, or a body without
 * url, is only logged.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the answer of Ysgc's key post and puts the play address it holds into the player result.
 */
public class ResultCallback implements Callback {

    /**
     * Written by onResponse, so the caller must not read url before the callback has run.
     */
    private final JSONObject result;

    public ResultCallback(JSONObject result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // Every status is parsed the same way, and a body that is not JSON throws
            // JSONException, which is logged.
            result.put("url", new JSONObject(response.body().string()).getString("url"));
        } catch (JSONException e) {
            SpiderDebug.log(e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        SpiderDebug.log(e);
    }
}
