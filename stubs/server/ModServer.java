/*
 * Stand-in for the app's WordPress-style API server and the publisher's more-apps list (JDK only).
 * Run: java stubs/server/ModServer.java [port]   (the app's links point at 127.0.0.1:8765)
 *
 *   GET /wp-json/wp/v2/posts?include=5,1,2  the posts of data/mods.json with those ids, in that order
 *   GET /apps/{id}                          data/{id}.json (the more-apps list is data/more_apps.json)
 *   GET /files/{name}                       data/files/{name}: the mods' files
 *   GET /img/{name}                         data/{name}: the mods' pictures and the apps' icons
 * In the data files, {base} stands for this server's address.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModServer {
    static final Path DATA = Path.of(System.getProperty("data", "stubs/server/data"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/wp-json/wp/v2/posts", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            Matcher m = Pattern.compile("(?:^|&)include=([^&]*)").matcher(query == null ? "" : query);
            String mods = read("mods.json", base);
            List<String> found = new ArrayList<>();
            // Without include this answers an empty array, while WordPress lists the latest posts.
            if (m.find()) {
                // Posts come back in include order, unlike WordPress, which sorts by date unless
                // orderby=include is given.
                for (String id : URLDecoder.decode(m.group(1), StandardCharsets.UTF_8).split(",")) {
                    String post = post(mods, id.trim());
                    if (post != null) found.add(post);
                }
            }
            send(ex, 200, "application/json; charset=UTF-8", ("[" + String.join(",", found) + "]").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/apps/", ex -> file(ex, DATA.resolve(name(ex, "/apps/") + ".json"), base));
        server.createContext("/files/", ex -> file(ex, DATA.resolve("files").resolve(name(ex, "/files/")), null));
        server.createContext("/img/", ex -> file(ex, DATA.resolve(name(ex, "/img/")), null));
        server.start();
        System.out.println("mod server on " + base);
    }

    /** One post of the data file, which holds one post a line, each starting with its id. */
    static String post(String mods, String id) {
        for (String line : mods.split("\n")) {
            if (line.startsWith("{\"id\": " + id + ",")) return line.replaceAll(",$", "");
        }
        return null;
    }

    static String name(HttpExchange ex, String prefix) {
        return Path.of(ex.getRequestURI().getPath().substring(prefix.length())).getFileName().toString();
    }

    static String read(String name, String base) throws IOException {
        return Files.readString(DATA.resolve(name)).replace("{base}", base);
    }

    static void file(HttpExchange ex, Path path, String base) throws IOException {
        if (!Files.isRegularFile(path)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (base != null) {
            send(ex, 200, "application/json; charset=UTF-8", read(path.getFileName().toString(), base).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/octet-stream", Files.readAllBytes(path));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
