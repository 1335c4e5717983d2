package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own server, run on this machine (127.0.0.1, a free port): it answers the
 * /iwsDroid7 actions of a uid in JSON and keeps the bodies it is sent, hands out an access token
 * for a uid at /accessToken, and serves the files of a folder under /img/, counting the requests.
 */
public class AppServer {
    private final HttpServer http;
    private final File images;
    private final List<String[]> received = new ArrayList<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public AppServer(File images) throws IOException {
        this.images = images;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/iwsDroid7", this::action);
        http.createContext("/accessToken", this::token);
        http.createContext("/img/", this::image);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The bodies received for an action, oldest first.
     */
    public synchronized List<String> bodies(String action) {
        List<String> bodies = new ArrayList<>();
        for (String[] message : received) {
            if (message[0].equals(action)) {
                bodies.add(message[1]);
            }
        }
        return bodies;
    }

    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private void action(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String action = query.get("a");
        if (action == null || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 400, "{\"error\":\"action expected\"}");
            return;
        }
        if (refusedWithoutUid(exchange, query)) {
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            received.add(new String[]{action, body});
        }
        send(exchange, 200, "{\"a\":\"" + action + "\",\"status\":\"ok\"}");
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (refusedWithoutUid(exchange, query)) {
            return;
        }
        send(exchange, 200, "{\"token\":\"" + query.get("uid") + "." + UUID.randomUUID() + "\"}");
    }

    /**
     * Answers 400 to a request that names no uid; true when it did.
     */
    private static boolean refusedWithoutUid(HttpExchange exchange, Map<String, String> query) throws IOException {
        String uid = query.get("uid");
        if (uid == null || uid.isEmpty()) {
            send(exchange, 400, "{\"error\":\"uid expected\"}");
            return true;
        }
        return false;
    }

    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        File file = new File(images, path.substring("/img/".length()));
        if (!file.isFile()) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
