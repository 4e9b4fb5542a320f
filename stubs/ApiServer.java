// Stand-in for the app's REST API server: serves only the app's three calls.
package stubs;

import com.sun.net.httpserver.*;

import java.net.InetSocketAddress;
import java.util.*;

public class ApiServer {
    public static final List<String> devices = new Vector<>();

    public static void main(String... args) throws Exception {
        List<String> users = new ArrayList<>(List.of(args).subList(1, args.length));
        String country = users.isEmpty() || users.get(0).contains("=") ? "" : ",\"country\":{\"id\":\"" + users.remove(0) + "\"}";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/visits/me", exchange -> {
            String visitor = exchange.getRequestHeaders().getFirst("X-Visitor-Token");
            send(exchange, 200, "{\"hash\":\"" + UUID.randomUUID() + "\",\"visitor\":{\"hash\":\""
                    + (visitor != null ? visitor : UUID.randomUUID()) + "\"}" + country + "}");
        });
        server.createContext("/users/me", exchange -> {
            int id = users.stream().map(user -> "Bearer " + user.split("=")[0]).toList()
                    .indexOf(exchange.getRequestHeaders().getFirst("Authorization")) + 1;
            send(exchange, id > 0 ? 200 : 401, "{\"id\":" + id + "}");
        });
        server.createContext("/devices", exchange -> {
            devices.add(new String(exchange.getRequestBody().readAllBytes()));
            send(exchange, 200, "{}");
        });
        server.start();
    }

    static void send(HttpExchange exchange, int status, String body) throws java.io.IOException {
        exchange.sendResponseHeaders(status, 0);
        exchange.getResponseBody().write(body.getBytes());
        exchange.close();
    }
}
