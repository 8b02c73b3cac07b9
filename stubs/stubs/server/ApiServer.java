/*
 * Stand-in for the app's content and version API server; it is not the real server. It serves
 * every endpoint of IEmtgApi and IVersionApi on loopback (127.0.0.1) from a JSON data file, for
 * the app's start and for trying the app. The file is read once at start; it is an object with
 * the optional sections "menu", "top", "movies", "categories", "news", "white_list" and
 * "version", and an endpoint whose section is missing answers 404. See sample-data.json.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    private static final Set<String> ENDPOINTS =
            Set.of("menu", "top", "movies", "categories", "news", "whitelist", "version", "point");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Each request's path plus query, e.g. "/api/news?news_type=1&start=1&count=10". */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final JsonObject data;
    private final Set<String> pointAppIds = ConcurrentHashMap.newKeySet();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ApiServer(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Reads the data file and starts serving; port 0 takes any free port. */
    public static ApiServer start(Path dataFile, int port) {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            JsonObject data = GSON.fromJson(reader, JsonObject.class);
            if (data == null) {
                throw new IllegalArgumentException("empty data file: " + dataFile);
            }
            return new ApiServer(data, port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server: " + e, e);
        }
    }

    /** The base URL for Retrofit, e.g. "http://127.0.0.1:8080/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: ApiServer DATA_FILE [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        ApiServer server = start(Paths.get(args[0]), port);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            requests.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            String name = path.startsWith("/api/") ? path.substring(5) : "";
            boolean post = name.equals("point");
            if (!ENDPOINTS.contains(name)) {
                send(exchange, 404, null);
            } else if (!method.equals(post ? "POST" : "GET")) {
                send(exchange, 405, null);
            } else {
                JsonElement answer = answer(name, query);
                send(exchange, answer == null ? 404 : 200, answer);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, null);
        } finally {
            exchange.close();
        }
    }

    /** The answer for one endpoint, or null when its section is missing from the data file. */
    private JsonElement answer(String name, Map<String, String> query) {
        switch (name) {
            case "menu":
                return section("menu");
            case "categories":
                return section("categories");
            case "top": {
                if (section("top") == null) {
                    return null;
                }
                JsonArray pages = section("top").getAsJsonArray();
                int page = query.containsKey("page") ? parseInt(query.get("page"), -1) : 1;
                return page >= 1 && page <= pages.size() ? pages.get(page - 1) : nullPage();
            }
            case "movies": {
                if (section("movies") == null) {
                    return null;
                }
                String category = query.get("category_id");
                JsonArray kept = new JsonArray();
                for (JsonElement item : section("movies").getAsJsonArray()) {
                    if (category == null || category.isEmpty() || category.equals(field(item, "category_id"))) {
                        kept.add(item);
                    }
                }
                return page(kept, query);
            }
            case "news": {
                if (section("news") == null) {
                    return null;
                }
                String type = query.get("news_type");
                boolean topOnly = "1".equals(query.get("top_flag"));
                JsonArray kept = new JsonArray();
                for (JsonElement item : section("news").getAsJsonArray()) {
                    if (type != null && type.equals(field(item, "news_type"))
                            && (!topOnly || "1".equals(field(item, "top")))) {
                        kept.add(item);
                    }
                }
                return page(kept, query);
            }
            case "whitelist": {
                if (section("white_list") == null) {
                    return null;
                }
                return object("app", object("white_list", object("items", section("white_list"))));
            }
            case "version": {
                if (section("version") == null) {
                    return null;
                }
                JsonElement version = section("version");
                String current = query.get("app_version");
                String status = compareVersions(current, field(version, "oldest_supported")) < 0 ? "2"
                        : compareVersions(current, field(version, "latest")) < 0 ? "1" : "0";
                return object("app_version", object("status", new JsonPrimitive(status)));
            }
            case "point": {
                String appId = query.get("app_id");
                boolean first = pointAppIds.add(appId == null ? "" : appId);
                return object("return_code", new JsonPrimitive(first ? "1" : "0"));
            }
            default:
                return null;
        }
    }

    /** A section of the data file, or null when it is missing or JSON null. */
    private JsonElement section(String name) {
        JsonElement value = data.get(name);
        return value == null || value.isJsonNull() ? null : value;
    }

    /** The 1-based page `start` of `count` items, as NewsListCache.slicePage cuts it; empty is [null]. */
    private static JsonArray page(JsonArray items, Map<String, String> query) {
        int page = parseInt(query.get("start"), -1);
        int count = parseInt(query.get("count"), -1);
        JsonArray slice = new JsonArray();
        if (page >= 1 && count >= 1) {
            long from = (long) (page - 1) * count;
            for (long i = from; i < items.size() && i < from + count; i++) {
                slice.add(items.get((int) i));
            }
        }
        return slice.size() == 0 ? nullPage() : slice;
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonArray nullPage() {
        JsonArray array = new JsonArray();
        array.add(JsonNull.INSTANCE);
        return array;
    }

    /** The string value of an object's field, or null. */
    private static String field(JsonElement item, String name) {
        if (item == null || !item.isJsonObject()) {
            return null;
        }
        JsonElement value = item.getAsJsonObject().get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** Compares dotted numbers part by part; missing or unparsable parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.trim().split("\\.");
        String[] y = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i], 0) : 0;
            int q = i < y.length ? parseInt(y[i], 0) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /** The number, or the fallback when the text is missing or not a number. */
    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = (body != null ? GSON.toJson(body) : "{\"error\":" + code + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
