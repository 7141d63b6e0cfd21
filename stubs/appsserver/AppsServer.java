/*
 * Stand-in for the promoted-apps server that the exit screen asks (the real one can't be had
 * here). It answers "?app_id=...&category=..." with the apps of that category other than the
 * asking app, read from catalogue.tsv beside it, as a JSON array of {app_name, url, app_img}; it
 * serves the icon files that app_img names from icons/, and a plain privacy page.
 * Start: java stubs/appsserver/AppsServer.java [port] [folder]  (defaults 8765, stubs/appsserver)
 */
package appsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsServer {

    private static final String PRIVACY_PAGE = "<html><body><h1>Privacy policy</h1>"
            + "<p>The game keeps its progress and results on this device only.</p></body></html>";

    private AppsServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File folder = new File(args.length > 1 ? args[1] : "stubs/appsserver");
        HttpServer server = start(port, folder);
        System.out.println("Apps server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /**
     * Serves folder on the loopback address; port 0 takes a free port.
     */
    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/privacy.html")) {
                    send(exchange, 200, "text/html", PRIVACY_PAGE.getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/icons/") && !path.contains("..")
                        && new File(folder, path).isFile()) {
                    send(exchange, 200, "image/png", Files.readAllBytes(new File(folder, path).toPath()));
                } else if (path.equals("/")) {
                    send(exchange, 200, "application/json", apps(exchange, folder).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static String apps(HttpExchange exchange, File folder) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (exchange.getRequestMethod().equals("POST")) {
            query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : (query == null ? "" : query).split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        StringBuilder json = new StringBuilder("[");
        // Each line: category, app id, app name, store URL, icon file; tab-separated.
        List<String> lines = Files.readAllLines(new File(folder, "catalogue.tsv").toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] app = line.split("\t");
            if (app.length == 5 && app[0].equals(params.get("category")) && !app[1].equals(params.get("app_id"))) {
                json.append(json.length() > 1 ? "," : "")
                        .append("{\"app_name\":").append(quote(app[2]))
                        .append(",\"url\":").append(quote(app[3]))
                        .append(",\"app_img\":").append(quote(iconBase + app[4])).append('}');
            }
        }
        return json.append(']').toString();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }
}
