// Stands in for the app's API server, which cannot be had here: a small working replacement that
// keeps its state in memory (Store) and answers the app's Retrofit calls with protobuf bodies, at the
// paths the app's interfaces name (relative to the base URL url()). Paths with "/b/" need a valid
// access token in the B-ACCESS-TOKEN header; without one they answer the InvalidToken result.
// Other methods than POST reach the OSS object storage stand-in and the VOD service stand-in
// (MediaRoutes).
package com.norrovel.stubs.server;

import com.google.protobuf.MessageLite;
import com.norrovel.proto.ErrorCodeProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {

    /** Answers one call; throws Failure for an error result. */
    interface Handler {
        MessageLite handle(Call call) throws Exception;
    }

    /** One request: its protobuf body and, on "/b/" paths, the user its token belongs to. */
    static final class Call {
        final byte[] body;
        final Store.User user;
        final String token;

        Call(byte[] body, Store.User user, String token) {
            this.body = body;
            this.user = user;
            this.token = token;
        }
    }

    /** An error result: errcode (a number of ErrorCodeProto.EnumErrorCode, or FAILED) and errmsg. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }

        Failure(String message) {
            this(FAILED, message);
        }
    }

    /**
     * Errcode of a refused request (wrong SMS code, missing field). The app's EnumErrorCode has no
     * such code, so it arrives as UNRECOGNIZED and RequestManager.handleResult shows errmsg.
     */
    static final int FAILED = 100;

    private static final class Route {
        final Class<? extends MessageLite> response;
        final Handler handler;

        Route(Class<? extends MessageLite> response, Handler handler) {
            this.response = response;
            this.handler = handler;
        }
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    final MediaRoutes media;
    private final HttpServer http;

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::exchange);
        PayRoutes.register(this);
        LoginRoutes.register(this);
        UserRoutes.register(this);
        CommunityRoutes.register(this);
        ChargeRoutes.register(this);
        ImRoutes.register(this);
        SearchRoutes.register(this);
        media = MediaRoutes.register(this);
        MessageRoutes.register(this);
        AnchorRoutes.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        return server;
    }

    /** The base URL, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A test's own call: the payment service says order number is paid (coins or membership credited). */
    public void markPaid(String number) {
        synchronized (store) {
            PayRoutes.pay(store, store.chargeOrders.get(number));
        }
    }

    /** The number of the last order the user with this phone made, or null. */
    public String lastOrder(String phone) {
        synchronized (store) {
            String last = null;
            for (Store.ChargeOrder order : store.chargeOrders.values()) {
                last = order.userId == store.userByPhone(phone).id ? order.number : last;
            }
            return last;
        }
    }

    /** The coins of the user with this phone. */
    public int coins(String phone) {
        synchronized (store) {
            return store.coins.getOrDefault(store.userByPhone(phone).id, 0);
        }
    }

    /** The last SMS code issued for a phone number (the one logged), or null. */
    public String issuedCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Makes every access token given so far invalid, as if they had expired. */
    public void expireTokens() {
        synchronized (store) {
            store.tokens.clear();
        }
    }

    public void invalidateToken(String token) {
        synchronized (store) {
            store.tokens.remove(token);
        }
    }

    /**
     * Answers request at path (e.g. "R-COMMUNITY/b/sendComment") for the user with the phone number,
     * as for a call from their app: what another user does while the app runs. A phone number
     * without a user signs up a user named after it.
     */
    public MessageLite callAs(String phone, String path, MessageLite request) throws Exception {
        synchronized (store) {
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser();
                user.phone = phone;
                user.username = phone;
                user.initialized = true;
            }
            Route route = routes.get("/" + path);
            try {
                return route.handler.handle(new Call(request.toByteArray(), user, "")); // no app session: no token
            } catch (Failure f) {
                return error(route.response, f.code, f.getMessage());
            }
        }
    }

    /** The id of the user with the phone number, or 0. */
    public int userId(String phone) {
        synchronized (store) {
            Store.User user = store.userByPhone(phone);
            return user == null ? 0 : user.id;
        }
    }

    /**
     * The operator certifies the user with this phone (signed up if new, named name) as an anchor who
     * takes calls at price coins a minute, approving their application (its voice intro becomes the
     * anchor's) if they applied; answers the user's id, their IM account.
     */
    public int certifyAnchor(String phone, String name, int price) {
        synchronized (store) {
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser();
                user.phone = phone;
                user.username = name;
                user.initialized = true;
            }
            user.anchor = true;
            user.online = true;
            user.price = price;
            MeProto.AnchorInfo application = store.applications.get(user.id);
            if (application != null) {
                user.soundurl = application.getSoundurl();
                user.soundtime = application.getSoundtime();
            }
            return user.id;
        }
    }

    /** A test's own call: credits coins to the user, as a paid coin order would. */
    public void giveCoins(String phone, int coins) {
        synchronized (store) {
            store.coins.merge(userId(phone), coins, Integer::sum);
        }
    }

    /** The bytes of the object at an OSS URL (http://localhost:PORT/KEY) put there, or null. */
    public byte[] ossObject(String url) {
        synchronized (store) {
            return media.objects.get(java.net.URI.create(url).getPath());
        }
    }

    /** Serves path (relative to the base URL, no leading slash), answering the message type response. */
    void post(String path, Class<? extends MessageLite> response, Handler handler) {
        routes.put("/" + path, new Route(response, handler));
    }

    static PublicProto.Result ok() {
        return PublicProto.Result.newBuilder().setErrcode(ErrorCodeProto.EnumErrorCode.Success).build();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                synchronized (store) {
                    media.exchange(ex); // the OSS objects
                }
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                System.out.println("[api] 404 " + path);
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            String token = ex.getRequestHeaders().getFirst("B-ACCESS-TOKEN");
            MessageLite answer;
            synchronized (store) {
                answer = answer(path, route, body, token);
            }
            byte[] bytes = answer.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
            ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private MessageLite answer(String path, Route route, byte[] body, String token) throws Exception {
        Store.User user = null;
        if (path.contains("/b/")) {
            user = store.userByToken(token);
            if (user == null) {
                System.out.println("[api] " + path + ": invalid token");
                return error(route.response, ErrorCodeProto.EnumErrorCode.InvalidToken.getNumber(), "登录已失效，请重新登录");
            }
        }
        try {
            return route.handler.handle(new Call(body, user, token));
        } catch (Failure f) {
            System.out.println("[api] " + path + ": " + f.getMessage());
            return error(route.response, f.code, f.getMessage());
        }
    }

    /** A response of the given type carrying only an error result (a bare Result for Result). */
    static MessageLite error(Class<? extends MessageLite> type, int code, String message) throws Exception {
        PublicProto.Result result = PublicProto.Result.newBuilder().setErrcodeValue(code).setErrmsg(message).build();
        if (type == PublicProto.Result.class) {
            return result;
        }
        try {
            type.getMethod("newBuilder").invoke(null).getClass().getMethod("setResult", PublicProto.Result.class);
        } catch (NoSuchMethodException e) {
            // a response without a result field (e.g. the gift list): an empty one
            return (MessageLite) type.getMethod("getDefaultInstance").invoke(null);
        }
        Object builder = type.getMethod("newBuilder").invoke(null);
        builder.getClass().getMethod("setResult", PublicProto.Result.class).invoke(builder, result);
        return ((MessageLite.Builder) builder).build();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server by hand until the process is stopped. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start();
        System.out.println("[api] API server stand-in at " + server.url());
    }
}
