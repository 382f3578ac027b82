/*
 * Stand-in for the app's scores web service (communication.WebURLs), a server that can't be had here.
 * A small HTTP server on the JDK's com.sun.net.httpserver, bound to loopback on the port it is given
 * (0 for a free one). It answers from the data folder beside it:
 *   /mobapp/cric_pk/web_service.php?eventId=N   the whole event document, data/event_N.json
 *   /mobapp/cric_pk/score_of_match.php?id=M     one match's live score, data/match_M.json
 * An unknown event or match answers 404. The service's own address
 * (http://scores.example in the documents) is written as the address it really has.
 */
package scores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScoresService {

    private static final String OWN_HOST = "http://scores.example";

    private final HttpServer server;
    private final Path dataDir;

    public ScoresService(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobapp/cric_pk/web_service.php", exchange -> answer(exchange, "eventId", "event_"));
        server.createContext("/mobapp/cric_pk/score_of_match.php", exchange -> answer(exchange, "id", "match_"));
        server.start();
    }

    /** The address the app's WebURLs are pointed at, e.g. http://127.0.0.1:41234 */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    private void answer(HttpExchange exchange, String parameter, String filePrefix) throws IOException {
        Matcher matcher = Pattern.compile("(?:^|&)" + parameter + "=(\\d+)(?:&|$)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
        Path document = matcher.find() ? dataDir.resolve(filePrefix + matcher.group(1) + ".json") : null;
        if (document == null || !Files.isRegularFile(document)) {
            send(exchange, 404, new byte[0]);
            return;
        }
        String body = new String(Files.readAllBytes(document), StandardCharsets.UTF_8).replace(OWN_HOST, baseUrl());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
