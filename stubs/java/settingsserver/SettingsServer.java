// Stand-in for the app's remote settings server and the geolocation service it names.
package settingsserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** On 127.0.0.1: POST v1/get_app.php answers settings/get_app.json; the geolocation path answers the row of settings/geo.json for ?ip= or the caller. */
public class SettingsServer {
    public static final String GEO_PATH = "/json.gp";
    /** Values put here replace those of the data file in the settings answer. */
    public static final JsonObject changes = new JsonObject();

    /** Starts a server (port 0: any free port) and returns its base URL, the value for app.base.url. */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        server.createContext("/v1/get_app.php", exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, "");
                return;
            }
            exchange.getRequestBody().readAllBytes();
            JsonObject answer = JsonParser.parseString(read("settings/get_app.json")).getAsJsonObject();
            for (String key : changes.keySet()) {
                answer.add(key, changes.get(key));
            }
            send(exchange, 200, answer.toString().replace("{port}", String.valueOf(bound)));
        });
        server.createContext(GEO_PATH, exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String caller = query != null && query.startsWith("ip=") ? query.substring(3)
                    : exchange.getRemoteAddress().getAddress().getHostAddress();
            JsonElement row = JsonParser.parseString(read("settings/geo.json")).getAsJsonObject().get(caller);
            if (row == null) {
                send(exchange, 404, "");
            } else {
                send(exchange, 200, row.toString());
            }
        });
        server.start();
        return "http://127.0.0.1:" + bound + "/";
    }

    static String read(String resource) throws IOException {
        try (InputStream in = SettingsServer.class.getClassLoader().getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
