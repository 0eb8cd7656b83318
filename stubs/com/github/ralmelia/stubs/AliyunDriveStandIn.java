/*
 * A stand-in of Aliyun Drive's share API, for tests and tries: it is NOT the real service. It
 * answers the five calls that Ali makes (share token, file list, account token, download address,
 * video preview) from a few made-up shares, and answers the API's error shape (HTTP 4xx with a JSON
 * code and message) for an unknown share, file or token. It runs as an HTTPS tunnel proxy on
 * 127.0.0.1 with its own certificate for api.aliyundrive.com and auth.aliyundrive.com, written to
 * a trust store file; a JVM is pointed at it by the system properties that settings() lists.
 */
package com.github.ralmelia.stubs;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AliyunDriveStandIn implements Closeable {

    private static final String API = "api.aliyundrive.com";
    private static final String AUTH = "auth.aliyundrive.com";
    private static final String PASSWORD = "changeit";

    /** The shares' files: share id, file id, parent id ("root" at the top), name; folders end in "/". */
    private static final String[][] FILES = {
            {"StandInShow", "folderseason1", "root", "Season 1/"},
            {"StandInShow", "videotrailer", "root", "Trailer.mp4"},
            {"StandInShow", "videoe01", "folderseason1", "E01.mp4"},
            {"StandInShow", "videoe02", "folderseason1", "E02.mkv"},
            {"StandInShow", "docnotes", "folderseason1", "notes.txt"},
            {"StandInShow", "folderextras", "folderseason1", "Extras/"},
            {"StandInShow", "videomaking", "folderextras", "Making of.mp4"},
            {"StandInFilm", "videofilm", "root", "Film.mp4"},
    };

    private final Map<String, String> shareTokens = new ConcurrentHashMap<>(); // token -> share id
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final MockWebServer server = new MockWebServer();
    private final File trustStore;

    private AliyunDriveStandIn(File trustStore) {
        this.trustStore = trustStore.getAbsoluteFile();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one) and writes its trust store. */
    public static AliyunDriveStandIn start(int port, File trustStore) throws Exception {
        AliyunDriveStandIn standIn = new AliyunDriveStandIn(trustStore);
        HeldCertificate certificate = new HeldCertificate.Builder().commonName("Aliyun Drive stand-in")
                .addSubjectAlternativeName(API).addSubjectAlternativeName(AUTH).build();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("aliyundrive-stand-in", certificate.certificate());
        try (OutputStream out = new FileOutputStream(standIn.trustStore)) {
            store.store(out, PASSWORD.toCharArray());
        }
        MockWebServer server = standIn.server;
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), true);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1)); // each request has its Host
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "CONNECT".equals(request.getMethod()) ? peek() : standIn.answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return standIn;
    }

    /** The system properties that send a JVM's HTTPS calls through the stand-in. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("https.proxyHost", "127.0.0.1");
        settings.put("https.proxyPort", String.valueOf(server.getPort()));
        settings.put("javax.net.ssl.trustStore", trustStore.getPath());
        settings.put("javax.net.ssl.trustStorePassword", PASSWORD);
        settings.put("javax.net.ssl.trustStoreType", "PKCS12");
        return settings;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        try {
            JSONObject in = new JSONObject(request.getBody().readUtf8());
            String call = request.getHeader("Host") + request.getPath();
            String shareId = in.optString("share_id");
            if (call.equals(AUTH + "/v2/account/token")) { // any refresh token signs in
                if (in.optString("refresh_token").isEmpty()) return error(400, "InvalidParameter", "refresh_token");
                String access = newToken("at");
                accessTokens.add(access);
                return ok(new JSONObject().put("access_token", access).put("token_type", "Bearer")
                        .put("expires_in", 7200).put("refresh_token", in.getString("refresh_token")));
            } else if (call.equals(API + "/v2/share_link/get_share_token")) {
                if (files(shareId, null).isEmpty()) return error(404, "ShareLink.NotFound", "share not found");
                String token = newToken("st");
                shareTokens.put(token, shareId);
                return ok(new JSONObject().put("share_token", token).put("expires_in", 7200));
            } else if (!call.startsWith(API)) {
                return error(404, "NotFound", "not a call of the stand-in: " + call);
            } else if (!shareId.equals(shareTokens.get(String.valueOf(request.getHeader("X-Share-Token"))))) {
                return error(401, "ShareLinkToken.Invalid", "share token invalid for this share");
            } else if (call.equals(API + "/adrive/v3/file/list")) {
                return list(in, shareId);
            }
            String bearer = String.valueOf(request.getHeader("Authorization"));
            if (!bearer.startsWith("Bearer ") || !accessTokens.contains(bearer.substring(7))) {
                return error(401, "AccessTokenInvalid", "AccessToken is invalid.");
            }
            String fileId = in.optString("file_id");
            String[] f = file(shareId, fileId, false);
            if (f == null) return notFound();
            if (call.equals(API + "/v2/file/get_share_link_download_url")) {
                // The download and preview addresses sit under .invalid, a top-level name reserved
                // never to resolve, so they can be compared but not fetched, unlike the real
                // service's links.
                String url = "https://stand-in.invalid/download/" + fileId;
                return ok(new JSONObject().put("download_url", url).put("url", url));
            } else if (!call.equals(API + "/v2/file/get_share_link_video_preview_play_info")) {
                return error(404, "NotFound", "not a call of the stand-in: " + call);
            } else if (!isVideo(f[3]) || !in.optString("category").equals("live_transcoding")) {
                return error(400, "InvalidParameter", "not a video or not live_transcoding");
            }
            JSONArray tasks = new JSONArray();
            for (String template : new String[] {"LD", "SD", "HD"}) {
                tasks.put(new JSONObject().put("template_id", template).put("status", "finished")
                        .put("url", "https://stand-in.invalid/preview/" + fileId + "/" + template + ".m3u8"));
            }
            JSONObject info = new JSONObject().put("live_transcoding_task_list", tasks);
            return ok(new JSONObject().put("file_id", fileId).put("video_preview_play_info", info));
        } catch (Exception e) {
            return error(400, "InvalidParameter", String.valueOf(e.getMessage()));
        }
    }

    /** A page of a folder's files; the marker is the index of the page's first file. */
    private static MockResponse list(JSONObject in, String shareId) throws Exception {
        String parent = in.optString("parent_file_id", "root");
        if (!parent.equals("root") && file(shareId, parent, true) == null) return notFound();
        List<String[]> all = files(shareId, parent);
        int from = in.optString("marker").isEmpty() ? 0 : Integer.parseInt(in.getString("marker"));
        int to = Math.min(all.size(), from + Math.min(Math.max(in.optInt("limit", 100), 1), 100));
        JSONArray items = new JSONArray();
        for (String[] f : all.subList(from, to)) {
            boolean folder = f[3].endsWith("/");
            String name = folder ? f[3].substring(0, f[3].length() - 1) : f[3];
            JSONObject item = new JSONObject().put("share_id", shareId).put("file_id", f[1])
                    .put("parent_file_id", f[2]).put("name", name).put("type", folder ? "folder" : "file");
            if (!folder) {
                item.put("file_extension", name.substring(name.lastIndexOf('.') + 1))
                        .put("category", isVideo(name) ? "video" : "doc");
            }
            items.put(item);
        }
        return ok(new JSONObject().put("items", items).put("next_marker", to < all.size() ? "" + to : ""));
    }

    /** The files of a share, all of them when parent is null, else those in that folder. */
    private static List<String[]> files(String shareId, String parent) {
        List<String[]> found = new ArrayList<>();
        for (String[] f : FILES) {
            if (f[0].equals(shareId) && (parent == null || f[2].equals(parent))) found.add(f);
        }
        return found;
    }

    /** The folder or file of that id in the share, or null. */
    private static String[] file(String shareId, String fileId, boolean folder) {
        for (String[] f : files(shareId, null)) {
            if (f[1].equals(fileId) && f[3].endsWith("/") == folder) return f;
        }
        return null;
    }

    private static boolean isVideo(String name) {
        return name.matches("(?i).*\\.(mp4|mkv|avi|mov|ts|flv)");
    }

    private static String newToken(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    private static MockResponse notFound() {
        return error(404, "NotFound.File", "The resource file cannot be found.");
    }

    private static MockResponse error(int status, String code, String message) {
        String body = "{\"code\":" + JSONObject.quote(code) + ",\"message\":" + JSONObject.quote(message);
        return ok(new JSONObject()).setResponseCode(status).setBody(body + "}");
    }

    private static MockResponse ok(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    /** Starts the stand-in: arguments port (default 9443) and trust store path, and prints the settings. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9443;
        File trustStore = new File(args.length > 1 ? args[1] : "target/aliyundrive-stand-in.p12");
        AliyunDriveStandIn standIn = start(port, trustStore);
        StringBuilder flags = new StringBuilder();
        standIn.settings().forEach((key, value) -> flags.append(" -D").append(key).append('=').append(value));
        System.out.println("Aliyun Drive stand-in (not the real service) on 127.0.0.1:"
                + standIn.server.getPort() + "; point a JVM at it with:" + flags);
        Thread.currentThread().join();
    }
}
