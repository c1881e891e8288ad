package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the remote config server that AppConfig names: serves the files of one folder on
 * loopback. In a .txt file, "$BASE/" becomes this server's own address, so a config can name the
 * icons that the server serves beside it.
 */
public class ConfigServer {
    /** Starts serving folder and returns the server's address, ending in "/". */
    public static String start(File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "Not found".getBytes();
            if (file.getName().endsWith(".txt")) {
                body = new String(body, StandardCharsets.UTF_8).replace("$BASE/", base).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return base;
    }
}
