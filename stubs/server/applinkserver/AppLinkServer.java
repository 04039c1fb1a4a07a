// Stand-in for the maker's app-link (cross-promotion) server, not the real service: it serves
// DIR/app_link/NAME.json for GET /app_link/NAME/ and 404 for anything else.
// Start: java stubs/server/applinkserver/AppLinkServer.java [PORT [DIR]]  (defaults 8080, stubs/server)
package applinkserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AppLinkServer {
    private final HttpServer server;

    /** Port 0 takes a free port; getPort() tells which. */
    public AppLinkServer(int port, Path dir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app_link/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/app_link/".length()).replaceAll("/+$", "");
            Path file = dir.resolve("app_link").resolve(name + ".json");
            boolean found = !name.isEmpty() && !name.contains("/") && !name.contains("..") && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public AppLinkServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        new AppLinkServer(port, dir).start();
        System.out.println("App-link stand-in serving " + dir.toAbsolutePath() + " on http://localhost:" + port);
    }
}
