/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers every path the app's
 * request classes name, plus the photo uploads (Qiniu form upload at "/", upload/uploadFile(s)) and
 * GET /files/<key>, over an in-memory Store seeded from stubs/server/seed.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    /** One request: its parameters (query, form, JSON body or multipart text parts) and the caller. */
    static final class Req {
        final Map<String, String> p;
        final Map<String, byte[]> files = new LinkedHashMap<>();
        Store.User user;

        Req(Map<String, String> p) {
            this.p = p;
        }

        /** The trimmed value, null when absent or blank. */
        String s(String name) {
            String v = p.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        double d(String name) {
            try {
                return Double.parseDouble(s(name));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        /** One page: pagesize is the 1-based page number, pagerows the rows, offset the rows left out of a page. */
        <T> List<T> page(List<T> all) {
            int per = Math.max(1, i("pagerows", 20) - i("offset", 0));
            int from = (Math.max(1, i("pagesize", 1)) - 1) * per;
            return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + per));
        }

        int i(String name, int def) {
            try {
                return (int) Double.parseDouble(s(name));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    private record Route(boolean auth, Function<Req, JsonObject> fn) {
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;

    private BackendServer(int port, Path seed) throws IOException {
        store = new Store(seed, this::baseUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        new AccountApi(store).register(this);
        new ShopApi(store).register(this);
        new OrderApi(store).register(this);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) over the seed file (null = stubs/server/seed.json). */
    public static BackendServer start(int port, Path seed) {
        try {
            return new BackendServer(port, seed != null ? seed : Paths.get("stubs/server/seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code made up for the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The order's state code ("01" unpaid, "02" waiting for the shop, ...), or null. For tests. */
    public String orderStatus(String orderId) {
        synchronized (store) {
            return store.orders.stream().filter(o -> o.id.equals(orderId)).map(o -> o.status).findFirst().orElse(null);
        }
    }

    /** The complaints and suggestions received, each "<user id or guest>: <text>". For tests. */
    public List<String> advices() {
        synchronized (store) {
            return new ArrayList<>(store.advices);
        }
    }

    /** The reports on the post ("<user id>: <text>", oldest first), or null. For tests. */
    public List<String> reports(String findId) {
        synchronized (store) {
            return store.seed.posts.stream().filter(p -> p.id.equals(findId)).map(p -> List.copyOf(p.reports)).findFirst().orElse(null);
        }
    }

    /** Args: port (default 8080), seed file (default stubs/server/seed.json). Blocks until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    void route(String path, boolean auth, Function<Req, JsonObject> fn) {
        routes.put(path, new Route(auth, fn));
    }

    // ---- envelope and JSON helpers ----

    static JsonObject ok(String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", "200");
        o.addProperty("responseMsg", msg);
        o.add("responseDetail", json(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMsg", msg);
        o.add("responseDetail", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject fail(String msg) {
        return fail("500", msg);
    }

    /** An object of key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Req req = new Req(new HashMap<>());
            parseQuery(ex.getRequestURI().getRawQuery(), req.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req);
            } else if (text.startsWith("{")) {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) req.p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                });
            } else if (!text.isEmpty()) {
                parseQuery(text, req.p);
            }
            if (path.isEmpty() && !req.files.isEmpty()) {
                qiniuUpload(ex, req);
                return;
            }
            Route route = routes.get(path);
            JsonObject out;
            synchronized (store) {
                req.user = store.userByToken(ex.getRequestHeaders().getFirst("token"));
                if (route == null) out = fail("404", "没有这个接口: " + path);
                else if (route.auth && req.user == null) out = fail("401", "请先登录");
                else out = route.fn.apply(req);
            }
            if (!"200".equals(out.get("responseCode").getAsString())) {
                System.out.println("[backend] /" + path + " -> " + out.get("responseCode").getAsString() + " " + out.get("responseMsg").getAsString());
            }
            send(ex, route == null ? 404 : 200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    fail("服务器错误: " + e).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Qiniu's form upload: fields token, key (optional), file; answers {"key","hash"}. */
    private void qiniuUpload(HttpExchange ex, Req req) throws IOException {
        JsonObject out;
        int status = 200;
        // Only checks that a non-blank token field is present. Qiniu's real upload endpoint also
        // verifies the upload token itself and refuses a bad one with 401.
        if (req.s("token") == null) {
            status = 401;
            out = obj("error", "token not specified");
        } else {
            byte[] data = req.files.values().iterator().next();
            String hash;
            synchronized (store) {
                hash = Store.sha1(data);
                String key = store.putUpload(req.s("key"), data);
                out = obj("key", key, "hash", hash);
            }
            ex.getResponseHeaders().add("X-Reqid", hash.substring(0, 16));
        }
        send(ex, status, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.file(URLDecoder.decode(key, StandardCharsets.UTF_8));
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, Store.mediaType(data), data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: file parts (a filename, or named file/upload) go to files, the others to the parameters. */
    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = type.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) marks.add(i);
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delim.length + 2;
            int end = marks.get(m + 1) - 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) continue;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (head.toLowerCase().contains("filename=") || name.equals("file") || name.equals("upload")) req.files.put(name + "#" + req.files.size(), data);
            else req.p.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
