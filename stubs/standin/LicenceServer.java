/*
 * Stand-in for the licence server (MasterApiService), which can't be had here: a small HTTP
 * server on this machine that refuses every request, as a licence server stand-in must. Each
 * refusal is an HTTP error with the body {"success":false,"msg":"…"} that the app shows. It keeps
 * each request it receives (method, path and form fields), so that what the app reported can be
 * read back.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LicenceServer {
    private static final Pattern VALIDATE = Pattern.compile("/get-licence-by-ico/([^/]*)/.*");

    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();

    /** A request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        private final Map<String, List<String>> form;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.form = DriverBackend.form(body);
        }

        /** The first value of a form field, or null. */
        public String field(String name) {
            return DriverBackend.field(form, name);
        }
    }

    /** Starts on the given port of 127.0.0.1 (0 picks a free one). */
    public LicenceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(new Request(exchange.getRequestMethod(), path, form));
            }
            Matcher validate = VALIDATE.matcher(path);
            String message;
            if (validate.matches() && !validate.group(1).isEmpty()) {
                message = "Licence for company ID " + validate.group(1) + " is not active";
            } else if (validate.matches()) {
                message = "No company ID was given";
            } else {
                message = "The licence server refused the request";
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.addProperty("msg", message);
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(403, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The requests received so far, in the order they came. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The base URL the app's licence client is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
