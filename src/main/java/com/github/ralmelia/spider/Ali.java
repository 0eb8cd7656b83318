/*
 * Turns an Aliyun Drive share link into a play list and play addresses. detailContent parses the
 * link, fetches a share token, stores it in the static session and walks the folder tree through
 * listFiles. playerContent later reads that session, fetching a token again if setShare dropped
 * it, and asks the API for a download or preview address. Every request goes through post, which
 * adds the tokens as headers and throws on a non-success status. The access token is got once from
 * the refresh token that init stores and is then cached per instance.
 */
package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.spider.merge.RequestFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A spider over the share links of Aliyun Drive. The detail of a share lists its video files on
 * two play lines, the original files and their transcoded previews; playing a file answers its
 * download address or its preview stream. The share last looked up or chosen is kept in one
 * shared {@link Session}.
 */
public class Ali extends Spider {

    private static final String API = "https://api.aliyundrive.com";
    private static final String AUTH = "https://auth.aliyundrive.com";
    private static final String REFERER = "https://www.aliyundrive.com/";
    private static final String ORIGINAL = "Original";
    private static final String PREVIEW = "Preview";
    /** A share link: group 1 is the share id, group 2 the folder id when there is one. */
    private static final Pattern LINK = Pattern.compile("/s/(\\w+)(?:/folder/(\\w+))?");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One session for all Ali instances, so a share chosen elsewhere through setShare is the one
     * playerContent plays.
     */
    private static final Session SESSION = new Session();

    /**
     * The extend string given to init, sent as the refresh token when the first access token is
     * needed.
     */
    private String refreshToken;
    /**
     * Fetched once by accessToken and then kept for the life of this instance.
     */
    private String accessToken;

    /** The current share: its id and the share token got for it. */
    public static final class Session {
        private String shareId;
        private String token;

        /**
         * Synchronized like the writers, so a token set on another thread is seen here.
         */
        public synchronized String token() {
            return token;
        }

        /** Chooses the share by id or by share link; another share than the current drops the token. */
        public synchronized void setShare(String shareIdOrLink) {
            Matcher m = LINK.matcher(shareIdOrLink);
            String id = m.find() ? m.group(1) : shareIdOrLink;
            // Choosing the same share again keeps its token, so repeated calls do not force a new
            // token fetch.
            if (!id.equals(shareId)) {
                shareId = id;
                token = null;
            }
        }

        /**
         * Used by detailContent, which has just fetched a token for this id.
         */
        private synchronized void set(String id, String shareToken) {
            shareId = id;
            token = shareToken;
        }
    }

    public static Session session() {
        return SESSION;
    }

    @Override
    public void init(Context context, String extend) {
        super.init(context, extend);
        // super.init stores the context; the extend string becomes the refresh token.
        refreshToken = extend;
    }

    @Override
    public String detailContent(List<String> ids) {
        try {
            // Only the first id is read, and a link without "/s/" answers the empty string.
            Matcher m = LINK.matcher(ids.get(0));
            if (!m.find()) return "";
            String shareId = m.group(1);
            String token = shareToken(shareId);
            // Stores the pair so that playerContent can reuse the token without another fetch.
            SESSION.set(shareId, token);
            List<String> videos = new ArrayList<>();
            // A link without a folder part is listed from "root".
            listFiles(shareId, token, m.group(2) == null ? "root" : m.group(2), videos);
            // Joins the entries as "a.mp4$id1#b.mp4$id2". The same line feeds both play sources,
            // split by "$$$", so either source can play every file.
            String line = String.join("#", videos);
            JSONObject vod = new JSONObject()
                    .put("vod_id", ids.get(0))
                    .put("vod_name", shareId)
                    .put("vod_play_from", ORIGINAL + "$$$" + PREVIEW)
                    .put("vod_play_url", line + "$$$" + line);
            return new JSONObject().put("list", new JSONArray().put(vod)).toString();
        } catch (Exception e) {
            SpiderDebug.log(e);
            return "";
        }
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        try {
            // A flag counts as a source when it contains Preview or Original; any other flag
            // answers the empty string.
            boolean preview = flag.contains(PREVIEW);
            if (!preview && !flag.contains(ORIGINAL)) return "";
            String shareId;
            String token;
            // Reads and fills the share id and token as one step. The token fetch runs inside the
            // lock, so other session calls wait for it.
            synchronized (SESSION) {
                shareId = SESSION.shareId;
                if (SESSION.token == null) SESSION.token = shareToken(shareId);
                token = SESSION.token;
            }
            JSONObject body = new JSONObject().put("share_id", shareId).put("file_id", id);
            // Got outside the session lock, under this instance's own lock.
            String access = accessToken();
            String url;
            if (preview) {
                body.put("category", "live_transcoding");
                JSONObject info = post(API + "/v2/file/get_share_link_video_preview_play_info", body, token, access);
                JSONArray tasks = info.getJSONObject("video_preview_play_info")
                        .getJSONArray("live_transcoding_task_list");
                url = "";
                // Keeps the last non-empty address. For urls "u1", "", "u3" the answer is u3; if
                // all are empty, the result is the empty string.
                for (int i = 0; i < tasks.length(); i++) {
                    String taskUrl = tasks.getJSONObject(i).optString("url");
                    if (!taskUrl.isEmpty()) url = taskUrl; // the list goes from low to high quality
                }
                if (url.isEmpty()) return "";
            } else {
                url = post(API + "/v2/file/get_share_link_download_url", body, token, access)
                        .getString("download_url");
            }
            // The result carries the address with a Referer header for the player to send.
            return new JSONObject().put("parse", 0).put("url", url)
                    .put("header", new JSONObject().put("Referer", REFERER)).toString();
        } catch (Exception e) {
            SpiderDebug.log(e);
            return "";
        }
    }

    private String shareToken(String shareId) throws Exception {
        // Asks for a share token with an empty share password and no token headers.
        JSONObject body = new JSONObject().put("share_id", shareId).put("share_pwd", "");
        return post(API + "/v2/share_link/get_share_token", body, null, null).getString("share_token");
    }

    /** Adds "name$fileId" for each video from the folder down, following pages and sub-folders. */
    private void listFiles(String shareId, String token, String folderId, List<String> videos) throws Exception {
        // Sub-folders are collected first and walked after every page of this folder, so a
        // folder's own videos come before those of its sub-folders.
        List<String> folders = new ArrayList<>();
        String marker = "";
        do {
            JSONObject body = new JSONObject().put("share_id", shareId).put("parent_file_id", folderId)
                    .put("limit", 100).put("marker", marker);
            JSONObject page = post(API + "/adrive/v3/file/list", body, token, null);
            JSONArray items = page.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if ("folder".equals(item.optString("type"))) {
                    folders.add(item.getString("file_id"));
                } else if ("video".equals(item.optString("category"))) {
                    videos.add(item.getString("name") + "$" + item.getString("file_id"));
                }
            }
            // optString answers the empty string when next_marker is missing, which ends the loop.
            marker = page.optString("next_marker");
        } while (!marker.isEmpty());
        // Recursion depth follows the folder depth of the share.
        for (String folder : folders) listFiles(shareId, token, folder, videos);
    }

    /** Posts the JSON body, with the share token and the access token when given them. */
    private JSONObject post(String url, JSONObject body, String shareToken, String access) throws Exception {
        // Every request carries the Referer and sends the body as UTF-8 JSON.
        Request.Builder request = new Request.Builder().url(url).header("Referer", REFERER)
                .post(RequestBody.create(JSON, body.toString()));
        if (shareToken != null) request.header("X-Share-Token", shareToken);
        if (access != null) request.header("Authorization", "Bearer " + access);
        // try-with-resources closes the response even when the status check throws.
        try (Response response = RequestFactory.instance().newCall(request.build()).execute()) {
            String text = response.body().string();
            // The body is read before the status check so the message holds the server's text, for
            // example "401 <url>: {...}".
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + url + ": " + text);
            return new JSONObject(text);
        }
    }

    /**
     * Synchronized so that concurrent plays on one instance fetch the access token once. A failed
     * fetch leaves it null, so the next call tries again.
     */
    private synchronized String accessToken() throws Exception {
        if (accessToken == null) {
            JSONObject body = new JSONObject().put("grant_type", "refresh_token")
                    .put("refresh_token", refreshToken);
            accessToken = post(AUTH + "/v2/account/token", body, null, null).getString("access_token");
        }
        return accessToken;
    }
}
