// Stands in for the app's API server: the media paths (the short-lived OSS security token that
// uploads are signed with) and the OSS object storage that the app's OSS SDK is pointed at by its
// endpoint setting (bananasays.oss, e.g. http://localhost:PORT, a domain of its own as the SDK takes
// it). PUT /KEY with a security token the server gave keeps the bytes; GET /KEY serves them.
// The VOD service that the VOD SDK uploads to (its setting bananasays.vod names this server) keeps
// its media here too: PUT /vod/video/NAME or /vod/image/NAME keeps the bytes at /vod/ID.EXT (ID
// new) and answers the video's id or the image's address; videos maps each id to its address.
package com.norrovel.stubs.server;

import com.norrovel.proto.MediaProto;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class MediaRoutes {

    /** "/KEY" -> the bytes put there */
    final Map<String, byte[]> objects = new HashMap<>();
    /** VOD video id -> the address of the video */
    final Map<String, String> videos = new HashMap<>();
    /**
     * security token -> its access key id. Tokens go on across the servers of one process: the app's
     * OSS client keeps the one it was given for its hour.
     */
    private static final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private MediaRoutes() {
    }

    static MediaRoutes register(ApiServer server) {
        MediaRoutes media = new MediaRoutes();
        // A token for an hour (the expiry as an ISO 8601 time in GMT).
        server.post("R-MEDIA/b/aliyun/getOSSSignature", MediaProto.AliyunOSSSignatureResponse.class, call -> {
            String keyId = "STS." + media.randomHex(8);
            String token = media.randomHex(24);
            tokens.put(token, keyId);
            return MediaProto.AliyunOSSSignatureResponse.newBuilder().setResult(ApiServer.ok())
                    .setAccessKeyId(keyId).setAccessKeySecret(media.randomHex(16)).setSecurityToken(token)
                    .setExpirationTimestamp(java.time.Instant.now().plusSeconds(3600)
                            .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()).build();
        });
        return media;
    }

    /** Answers a PUT or GET of an object; the caller holds the store's lock. */
    void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("PUT".equals(ex.getRequestMethod())) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String keyId = token == null ? null : tokens.get(token);
            if (keyId == null || auth == null || !auth.startsWith("OSS " + keyId + ":") || path.length() < 2) {
                System.out.println("[oss] PUT " + path + ": refused");
                send(ex, 403, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                        + "<Message>The security token is not valid.</Message></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ApiServer.readAll(ex.getRequestBody());
            if (path.startsWith("/vod/video/") || path.startsWith("/vod/image/")) {
                String id = randomHex(16);
                String name = path.substring(path.lastIndexOf('/') + 1);
                String key = "/vod/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                objects.put(key, body);
                String address = "http://" + ex.getRequestHeaders().getFirst("Host") + key;
                boolean video = path.startsWith("/vod/video/");
                if (video) {
                    videos.put(id, address);
                }
                System.out.println("[vod] " + key + " (" + body.length + " bytes)");
                send(ex, 200, (video ? id : address).getBytes(StandardCharsets.UTF_8));
                return;
            }
            objects.put(path, body);
            System.out.println("[oss] PUT " + path + " (" + body.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            send(ex, 200, new byte[0]);
        } else {
            byte[] body = objects.get(path);
            send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }
}
