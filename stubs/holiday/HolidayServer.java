// Stand-in for the maker's holiday service (the server behind com.app.network.WeatherApi), which
// cannot be had. It answers the request com.weather.model.ApiService sends,
// GET /holiday?type=...&updateTime=..., from the holiday data file it holds (holidays.json beside
// this file, written in the form of the answer). Uses the JDK only, so it also starts by hand:
//     java stubs/holiday/HolidayServer.java [port] [data file]
package holiday;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the holiday data on 127.0.0.1. The data file is read on every request; its "updateTime"
 * ("yyyy-MM-dd HH:mm:ss", so text order is time order) is the time of the data. A client without
 * an update time, or with an older one, gets the whole file; a client that is up to date gets the
 * same time and an empty list.
 */
public class HolidayServer {

    public static final int PORT = 8866;
    public static final String DATA_FILE = "stubs/holiday/holidays.json";

    private static final Pattern UPDATE_TIME = Pattern.compile("\"updateTime\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final Path dataFile;

    /** port 0 picks a free port (see getPort). */
    public HolidayServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base address a client is given, e.g. "http://127.0.0.1:8866/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!"/holiday".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "{\"message\":\"not found\"}");
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"message\":\"method not allowed\"}");
            } else if (query.get("type") == null || query.get("type").isEmpty()) {
                send(exchange, 400, "{\"message\":\"type missing\"}");
            } else {
                String data = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
                Matcher matcher = UPDATE_TIME.matcher(data);
                if (!matcher.find()) {
                    send(exchange, 500, "{\"message\":\"data file has no updateTime\"}");
                    return;
                }
                String dataTime = matcher.group(1);
                String clientTime = query.get("updateTime");
                boolean outdated = clientTime == null || clientTime.isEmpty() || clientTime.compareTo(dataTime) < 0;
                System.out.println("holiday: type=" + query.get("type") + " updateTime=" + clientTime
                        + (outdated ? " -> data of " : " -> up to date with ") + dataTime);
                send(exchange, 200, outdated ? data
                        : "{\"updateTime\":\"" + dataTime + "\",\"holidayLists\":[]}");
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path file = Paths.get(args.length > 1 ? args[1] : DATA_FILE);
        HolidayServer holidayServer = new HolidayServer(port, file);
        holidayServer.start();
        System.out.println("Holiday service at " + holidayServer.getBaseUrl() + "holiday, data " + file.toAbsolutePath());
    }
}
