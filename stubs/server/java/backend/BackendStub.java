/*
 * Stands in for the app's back-end server (the REST API under .../api/v1/), which can't be had
 * here. It runs on loopback with the JDK's own HTTP server: accounts, tokens, folders and downloads
 * are kept in memory and change with the calls; content comes from data/content.json; media files
 * are made at start-up and served from /files/. It never grants premium: only test code may make an
 * account a web subscriber (subscribeOnWeb). On the same address it
 * serves socket.io (netty-socketio): an admin's content update (POST admin/content) moves the cache
 * timestamps to now and every connected app hears "refresh-posture".
 *
 * Tests: BackendStub.start(0) returns the port; the app reaches it through the preference
 * sp_server = BackendStub.baseUrl(). Standalone: main(port), see README.
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendStub {
    static final String API = "/api/v1/";
    static final String TOKEN_HEADER = "Authorization-Token";
    static final Gson GSON = new Gson();
    private static BackendStub running;

    final HttpServer server;
    /** The address the app is given: each connection goes on to the socket.io server or the HTTP server. */
    final ServerSocket front;
    final SocketIOServer socketIo;
    final int socketIoPort;
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });
    final String host;
    final Content content;
    final Accounts accounts;
    final Folders folders;
    private final List<Route> routes = new ArrayList<>();

    /** Starts a fresh server (no accounts, no folders) on 127.0.0.1; port 0 picks a free one. */
    public static synchronized int start(int port) throws IOException {
        stop();
        running = new BackendStub(port);
        return running.front.getLocalPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            try {
                running.front.close();
            } catch (IOException ignored) {
            }
            // Netty's shutdown waits out a quiet period: it runs on its own, the next server takes other ports.
            Thread shutdown = new Thread(running.socketIo::stop, "backend-stub-socket.io-stop");
            shutdown.setDaemon(true);
            shutdown.start();
            running = null;
        }
    }

    /** The value for the app's preference sp_server. */
    public static synchronized String baseUrl() {
        return running.host + API;
    }

    /** The verification code the last password_reset call made for this email (no mail is sent here). */
    public static synchronized String resetCode(String email) {
        return running.accounts.resetCodes.get(email);
    }

    /** Test code only: the account becomes a web subscriber (shop "bluesnap" or "fastspring") that renews by itself. */
    public static synchronized void subscribeOnWeb(String email, String shop) {
        running.accounts.subscribeOnWeb(email, shop);
    }

    /** A Firebase Remote Config value (moreApps, activeSale, oneTimeOfferIapScreen, ...) as JSON text, or null. */
    public static synchronized String remoteConfig(String key) {
        JsonElement value = running.content.data.getAsJsonObject("remote_config").get(key);
        return value == null ? null : value.toString();
    }

    /** The deep links (chapter/item id) an account made through users/deeplink, in order. */
    public static synchronized List<String> deepLinks(String email) {
        synchronized (running) {
            return List.copyOf(running.accounts.deepLinks.getOrDefault(email, List.of()));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in on http://127.0.0.1:" + port + API
                + "  (app: sp_server = http://127.0.0.1:" + port + API + ")");
        Thread.currentThread().join();
    }

    private BackendStub(int port) throws IOException {
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host = "http://127.0.0.1:" + front.getLocalPort();
        content = new Content(host);
        accounts = new Accounts();
        folders = new Folders(content);
        content.routes(this);
        accounts.routes(this);
        folders.routes(this);
        on("POST", "admin/content", r -> contentChanged());
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            socketIoPort = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketIoPort);
        socketIo = new SocketIOServer(config);
        socketIo.start();
        pool.execute(this::accept);
    }

    /** An admin's content update: the content is new as of now, and every connected app is told so. */
    private JsonElement contentChanged() {
        JsonObject timestamps = content.data.getAsJsonObject("timestamps");
        for (String key : timestamps.keySet()) timestamps.addProperty(key, System.currentTimeMillis() / 1000);
        socketIo.getBroadcastOperations().sendEvent("refresh-posture");
        return timestamps;
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> forward(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Passes one connection on by its request line: socket.io's path to the socket.io server, the rest to the HTTP server. */
    private void forward(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                line.write(b);
                if (b == '\n') break;
            }
            boolean socket = line.toString(StandardCharsets.ISO_8859_1).contains(" /socket.io/");
            try (Socket target = new Socket(InetAddress.getLoopbackAddress(), socket ? socketIoPort : server.getAddress().getPort())) {
                target.getOutputStream().write(line.toByteArray());
                pool.execute(() -> {
                    try {
                        in.transferTo(target.getOutputStream());
                        target.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                });
                target.getInputStream().transferTo(client.getOutputStream());
            }
        } catch (IOException ignored) {
        }
    }

    /** Registers a handler for METHOD and a path under /api/v1/ whose {name} segments are parameters. */
    void on(String method, String pattern, Function<Req, JsonElement> handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/") && content.files.containsKey(path.substring(7))) {
                body = content.files.get(path.substring(7));
                type = Content.mediaType(path);
            } else if (path.startsWith(API)) {
                JsonElement result;
                synchronized (this) {
                    result = dispatch(ex, path.substring(API.length()));
                }
                body = (result == null ? "{}" : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            } else {
                throw new HttpError(404, "Not found");
            }
        } catch (HttpError e) {
            status = e.status;
            body = message(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = message("Server error").toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, "HEAD".equals(ex.getRequestMethod()) ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!"HEAD".equals(ex.getRequestMethod())) out.write(body);
        }
    }

    private JsonElement dispatch(HttpExchange ex, String path) throws IOException {
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String[] segments = path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) continue;
            pathKnown = true;
            if (route.method.equals(ex.getRequestMethod())) {
                return route.handler.apply(new Req(ex, params, accounts));
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** An error answer: the status code and {"message": ...}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Route(String method, String[] pattern, Function<Req, JsonElement> handler) {
        Map<String, String> match(String[] segments) {
            if (segments.length != pattern.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                String s = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), s);
                else if (!p.equals(s)) return null;
            }
            return params;
        }
    }

    /** One call: path parameters, query, body fields (form or JSON) and the token's user. */
    static final class Req {
        final Map<String, String> path;
        final Map<String, String> query;
        final JsonObject body;
        final String token;
        private final Accounts accounts;

        Req(HttpExchange ex, Map<String, String> path, Accounts accounts) throws IOException {
            this.path = path;
            this.accounts = accounts;
            this.query = new HashMap<>();
            JsonObject q = parseForm(ex.getRequestURI().getRawQuery());
            for (String k : q.keySet()) query.put(k, q.get(k).isJsonPrimitive() ? q.get(k).getAsString() : null);
            String text;
            try (InputStream in = ex.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement json = type.contains("json") && !text.isBlank() ? JsonParser.parseString(text) : null;
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : parseForm(text);
            this.token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        }

        /** A body field, or else a query parameter, as text; null when absent. */
        String param(String name) {
            JsonElement e = body.get(name);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
            return query.get(name);
        }

        String required(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new HttpError(400, "Missing field: " + name);
            return v;
        }

        /** The signed-in user the token header names; 401 without a valid one. */
        JsonObject user() {
            JsonObject user = token == null ? null : accounts.userForToken(token);
            if (user == null) throw new HttpError(401, "Unauthorized");
            return user;
        }

        /** Form fields; a repeated name or one ending in [] gathers its values into an array. */
        static JsonObject parseForm(String text) {
            JsonObject o = new JsonObject();
            if (text == null || text.isEmpty()) return o;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                boolean list = k.endsWith("[]");
                if (list) k = k.substring(0, k.length() - 2);
                JsonElement old = o.get(k);
                if (old == null && !list) {
                    o.addProperty(k, v);
                } else {
                    JsonArray a = old == null || !old.isJsonArray() ? new JsonArray() : old.getAsJsonArray();
                    if (old != null && !old.isJsonArray()) a.add(old);
                    a.add(v);
                    o.add(k, a);
                }
            }
            return o;
        }
    }
}
