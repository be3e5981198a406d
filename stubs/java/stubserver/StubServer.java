// Stand-in for the app's backend (BuildConfig.Base_URL), its OSS bucket and the ad service, which
// can't be had here: a small HTTP server on 127.0.0.1 with real in-memory state. Each area's
// endpoints live in their own class (AppRoutes, AccountRoutes, CheckInRoutes, SettingsRoutes,
// AdService), which registers its routes here; every answer is computed from the request and state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    /** A route's answer: the data for the envelope, or a {@link Fail}. */
    public interface Route {
        Object handle(Request request) throws Fail;
    }

    /** Ends a request with the app's envelope carrying this code and message. */
    public static class Fail extends Exception {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A user of the app's backend; {@code info} is what account/info answers. */
    public static class User {
        public final String id;
        public String token;
        public String imie;
        public String expires;
        public final JsonObject info = new JsonObject();

        User(String id) {
            this.id = id;
        }
    }

    /** One request as a route sees it. */
    public class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final byte[] raw;
        private JsonObject body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
        }

        /** The JSON body (an empty object when there is none or it is not JSON). */
        public JsonObject body() {
            if (body == null) {
                body = new JsonObject();
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        body = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: routes read raw
                }
            }
            return body;
        }

        public String str(String field) {
            JsonElement e = body().get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String token() {
            String auth = headers.get("authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            return auth.substring("Bearer ".length()).trim();
        }

        /** The user the bearer token names; 401 when it names none. */
        public User user() throws Fail {
            String token = token();
            User user = token == null ? null : userByToken(token);
            if (user == null) {
                throw new Fail("401", "登录已失效，请重新登录");
            }
            return user;
        }
    }

    /** A request as the server saw it, kept so that runs and tests can read what reached it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String body;

        Recorded(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Map<String, Route>> routes = new ConcurrentHashMap<>();
    private final List<Recorded> log = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger ids = new AtomicInteger(10000);

    public final Map<String, User> users = new ConcurrentHashMap<>();

    public final AppRoutes app;
    public final AccountRoutes account;
    public final CheckInRoutes checkIn;
    public final SettingsRoutes settings;
    public final AdService ads;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        app = new AppRoutes(this);
        account = new AccountRoutes(this);
        checkIn = new CheckInRoutes(this);
        settings = new SettingsRoutes(this);
        ads = new AdService(this);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL (what BuildConfig.Base_URL names): app routes are under /api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public User newUser() {
        User user = new User(nextId());
        users.put(user.id, user);
        return user;
    }

    public User userByToken(String token) {
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Registers a route. {@code path} is the full path without the leading slash, e.g.
     * "api/account/imie" or "api/account/netbar_recgarge/{code}" ({name} matches one segment).
     */
    public void on(String method, String path, Route route) {
        routes.computeIfAbsent(method, k -> new ConcurrentHashMap<>()).put(path, route);
    }

    /** Every request that reached the server, oldest first. */
    public List<Recorded> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests to paths ending with {@code suffix}, oldest first. */
    public List<Recorded> requests(String suffix) {
        List<Recorded> found = new ArrayList<>();
        for (Recorded r : log()) {
            if (r.path.endsWith(suffix)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The app's envelope: {"respCode":"00","respMsg":..,"data":..}. */
    public static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", code);
        o.addProperty("respMsg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = new LinkedHashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    query.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            byte[] raw = readAll(ex.getRequestBody());
            Request request = new Request(ex.getRequestMethod(), path, query, headers, raw);
            boolean text = !headers.getOrDefault("content-type", "").startsWith("multipart")
                    && !headers.getOrDefault("content-type", "").startsWith("application/octet");
            log.add(new Recorded(request.method, path, text ? new String(raw, StandardCharsets.UTF_8) : "<" + raw.length + " bytes>"));
            Route route = find(request);
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            try {
                result = route.handle(request);
            } catch (Fail fail) {
                result = new Answer(envelope(fail.code, fail.getMessage(), null));
            }
            if (result instanceof Raw) {
                Raw r = (Raw) result;
                send(ex, r.status, r.contentType, r.bytes);
                return;
            }
            if (!(result instanceof Answer)) {
                result = envelope("00", "成功", result);
            }
            JsonElement json = result instanceof Answer ? ((Answer) result).json : (JsonElement) result;
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A JSON answer sent as it is, without the app's envelope (the ad service has its own). */
    public static class Answer {
        final JsonElement json;

        public Answer(JsonElement json) {
            this.json = json;
        }
    }

    /** Bytes sent as they are (uploaded objects, the APK download). */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private Route find(Request request) {
        Map<String, Route> byPath = routes.get(request.method);
        if (byPath == null) {
            return null;
        }
        Route exact = byPath.get(request.path);
        if (exact != null) {
            return exact;
        }
        String[] parts = request.path.split("/");
        for (Map.Entry<String, Route> e : byPath.entrySet()) {
            String[] pattern = e.getKey().split("/");
            if (pattern.length != parts.length) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                request.pathParams.putAll(params);
                return e.getValue();
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
