// Stands in for the app's shop server (the *.example hosts): answers the app's API paths from state seeded by seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start it alone with {@code java -cp <test classes>:<gson jar> shopserver.ShopServer <port> [seed file]}, or from a test
 * with {@link #start(int)} (0 = a free port) and {@link #stop()}. The app reaches it through the JVM proxy setting
 * http.proxyHost=127.0.0.1 / http.proxyPort=port: requests then arrive in the proxy form (absolute URL in the request
 * line), whatever .example host they name, and are dispatched by their path below /v2.0/.
 */
public final class ShopServer {

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** API path (without /v2.0/) -> handler; each area adds its paths in register(). */
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static State state;
    private static HttpServer server;
    private static boolean verbose;

    private ShopServer() {
    }

    public static void main(String[] args) throws IOException {
        verbose = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : null);
        System.out.println("Shop server on 127.0.0.1:" + port + " (proxy form accepted)");
    }

    /** Starts on the port (0 = any free one) with the seed on the class path or in stubs/server; returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized int start(int port, String seedFile) throws IOException {
        stop();
        state = new State(loadSeed(seedFile));
        ROUTES.clear();
        HomeApi.register(ROUTES);
        AuthApi.register(ROUTES);
        GoodsApi.register(ROUTES);
        OrderApi.register(ROUTES);
        StoreApi.register(ROUTES);
        CheckoutApi.register(ROUTES);
        PromoApi.register(ROUTES);
        AfterSaleApi.register(ROUTES);
        MiscApi.register(ROUTES);
        PlaceApi.register(ROUTES);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ShopServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- for tests: what a phone, the SMS gateway or the seller would do ----

    /** The SMS code last sent to the phone (sms/send), or null. */
    public static synchronized String lastSmsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** A new login token of the seeded member with this phone, as login/index would give; null for an unknown phone. */
    public static synchronized String token(String phone) {
        synchronized (state) {
            JsonObject user = state.userByPhone(phone);
            return user == null ? null : state.login(user);
        }
    }

    /** The seller ships the paid order parts under the order_number (or order_attach_number); returns how many. */
    public static synchronized int ship(String orderNumber) {
        synchronized (state) {
            return OrderApi.ship(orderNumber);
        }
    }

    private static JsonObject loadSeed(String seedFile) throws IOException {
        InputStream in = seedFile != null ? new FileInputStream(seedFile) : ShopServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream(new File("stubs/server/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        // Proxy form: the request line holds the whole URL; origin form: only the path, the host in its header.
        String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/+", "").replaceFirst("^v2\\.0/", "");
        int status = 200;
        JsonObject out;
        try {
            Req r = new Req(ex, host, path);
            Handler h = ROUTES.get(path);
            if (h == null) {
                status = 404;
                out = fail(404, "no such endpoint: " + path);
            } else {
                synchronized (state) {
                    out = h.handle(r);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + host + "/" + path + " -> " + status + " " + out.get("code"));
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- envelope and paging ----

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message, String key, JsonElement payload) {
        JsonObject o = ok(message);
        o.add(key, payload);
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** {total, per_page, current_page, last_page, data} for page (from 1) of items. */
    static JsonObject page(List<JsonObject> items, int page) {
        int perPage = Math.max(1, State.num(state.obj("settings"), "per_page"));
        int total = items.size();
        int current = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * perPage; i < Math.min(total, current * perPage); i++) data.add(items.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("per_page", perPage);
        o.addProperty("current_page", current);
        o.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        o.add("data", data);
        return o;
    }
}
