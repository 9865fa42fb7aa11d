package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Stands in for the app's backend, which can't be had here: the REST API host that the Retrofit
 * services call, the chat / challenge / speech-to-text websockets, and the file host that S3-style
 * uploads go to and media is served from. One server on a free port of this machine, state in
 * memory (State), one route table per area (AccountRoutes, CharacterRoutes, ChatRoutes,
 * MomentRoutes, PlayRoutes, WalletRoutes, SocialRoutes), websockets in Sockets, files in Media.
 *
 * Every JSON answer is the envelope {code, msg, data}; success is code 200. Business codes the app
 * checks: 6000 (not enough diamonds), 6100 / 6101 (no more cards today / coming soon), 9002 (an
 * e-mail code is still valid), 40004 (invalid avatar photos). The Authorization header carries the
 * raw token; a token the server never issued gets HTTP 401.
 *
 * Start: {@code Backend b = Backend.start();} then {@link #baseUrl()}, {@link #chatSocketUrl()},
 * {@link #speechSocketUrl()}, {@link #fileHost()}; {@link #stop()} at the end. Tests read the last
 * e-mail code with {@link #lastEmailCode(String)}.
 */
public final class Backend {
    static final int PUBLIC = 0, USER = 1;

    /** A business answer other than success. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonElement data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final int access;
        final Handler handler;

        Route(int access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final MockWebServer server;
    private final String base;
    final State state;
    final Media media = new Media(this);
    final Sockets sockets = new Sockets(this);
    final List<JsonObject> eventLog = new ArrayList<>();

    private Backend(MockWebServer server, String base) {
        this.server = server;
        this.base = base;
        state = new State(this);
        AccountRoutes.register(this);
        CharacterRoutes.register(this);
        ChatRoutes.register(this);
        MomentRoutes.register(this);
        PlayRoutes.register(this);
        WalletRoutes.register(this);
        SocialRoutes.register(this);
    }

    /** Starts a server on a free port of this machine. */
    public static Backend start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getLoopbackAddress(), 0);
        // the seed data names the server's URLs, so the state is made once the port is known
        Backend b = new Backend(server, "http://127.0.0.1:" + server.getPort() + "/");
        server.setDispatcher(b.new Dispatch());
        return b;
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** The API base URL, ending in "/". */
    public String baseUrl() {
        return base;
    }

    /** The chat and challenge websocket. */
    public String chatSocketUrl() {
        return "ws://127.0.0.1:" + HttpUrl.get(base).port() + "/v2/chat";
    }

    /** The speech-to-text websocket. */
    public String speechSocketUrl() {
        return "ws://127.0.0.1:" + HttpUrl.get(base).port() + "/v2/speech";
    }

    /** Where uploads go (S3-style PUT of any key) and where every file and media URL is served. */
    public String fileHost() {
        return base;
    }

    /** The last verification code sent to this address, or null. */
    public String lastEmailCode(String email) {
        synchronized (state) {
            State.Code c = state.codes.get(email == null ? null : email.trim().toLowerCase(Locale.ROOT));
            return c == null ? null : c.code;
        }
    }

    String media(String rel) {
        return base + "media/" + rel;
    }

    String url(String key) {
        return base + key;
    }

    void get(String path, int access, Handler h) {
        routes.put("GET " + path, new Route(access, h));
    }

    void post(String path, int access, Handler h) {
        routes.put("POST " + path, new Route(access, h));
    }

    static String dateTime(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static String date(long ms) {
        return dateTime(ms).substring(0, 10);
    }

    static long parseTime(String s, long dflt) {
        if (s == null || s.isEmpty()) return dflt;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ignored) {
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s).getTime();
        } catch (Exception e) {
            return dflt;
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : J.el(data));
        return o;
    }

    static MockResponse json(int httpCode, JsonObject body) {
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** The analytics events the app has sent (POST /user/eventlog bodies, and the share kit's
     * metric batches as {kitMetrics, events}), JSON, oldest first. */
    public List<String> events() {
        synchronized (state) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : eventLog) list.add(e.toString());
            return list;
        }
    }

    State.User userOf(String token) {
        return token == null || token.isEmpty() ? null : state.byToken.get(token);
    }

    private final class Dispatch extends Dispatcher {
        @Override
        public MockResponse peek() {
            // answers "Expect: 100-continue" (S3 uploads) at once
            return new MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE);
        }

        @Override
        public MockResponse dispatch(RecordedRequest rr) throws InterruptedException {
            // the server keeps every request it has seen; nothing here reads them back
            while (server.takeRequest(0L, TimeUnit.NANOSECONDS) != null) {
                // drained
            }
            try {
                return handle(rr);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, envelope(500, String.valueOf(e), null));
            }
        }
    }

    private MockResponse handle(RecordedRequest rr) {
        HttpUrl url = rr.getRequestUrl();
        String method = rr.getMethod();
        String path = url == null ? "/" : url.encodedPath();
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        // the app's interceptor may prefix every path
        if (path.startsWith("/sample-app-backend/")) path = path.substring("/sample-app-backend".length());
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String token = rr.getHeader("Authorization");
        if (token == null && url != null) token = url.queryParameter("token");

        if ("websocket".equalsIgnoreCase(rr.getHeader("Upgrade"))) {
            synchronized (state) {
                return new MockResponse().withWebSocketUpgrade(
                        sockets.listener(path, userOf(token)));
            }
        }

        Route route = routes.get(method + " " + path);
        String param = null;
        if (route == null && "POST".equals(method) && path.startsWith("/agent/like/")) {
            route = routes.get("POST /agent/like/{agentId}");
            param = path.substring("/agent/like/".length());
        }
        byte[] bytes = rr.getBody().readByteArray();
        if (route == null) {
            synchronized (state) {
                return media.serve(method, path, rr.getHeaders(), bytes);
            }
        }

        Map<String, String> query = new LinkedHashMap<>();
        if (url != null) {
            for (String name : url.queryParameterNames()) query.put(name, url.queryParameter(name));
        }
        if (param != null) query.put("agentId", param);
        String contentType = rr.getHeader("Content-Type");
        JsonElement json = null;
        if (bytes.length > 0 && (contentType == null || !contentType.startsWith("multipart"))) {
            json = J.parse(new String(bytes, StandardCharsets.UTF_8));
        }

        synchronized (state) {
            State.User user = userOf(token);
            if (route.access != PUBLIC && user == null && token != null && !token.isEmpty()) {
                // a token this server never issued (or one of a deleted account): the session is over
                return json(401, envelope(401, "Unauthorized", null));
            }
            Req req = new Req(method, path, query, json, bytes, contentType, user);
            try {
                Object data = route.handler.handle(req);
                if (data instanceof MockResponse) return (MockResponse) data;
                return json(200, envelope(200, "success", data));
            } catch (Fail f) {
                return json(200, envelope(f.code, f.getMessage(), f.data));
            } catch (Exception e) {
                return json(500, envelope(500, String.valueOf(e), null));
            }
        }
    }
}
