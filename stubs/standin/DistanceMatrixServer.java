/*
 * Stand-in for Google's distance-matrix API, which can't be reached here: a small HTTP server on
 * this machine that computes each duration from the coordinates it is given (great-circle
 * distance at a fixed driving speed), in Google's reply format. It does not check the key.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Each request to the distance-matrix path has its origins and destinations read from the raw
 * query and split on "|". The reply has one row per origin and one element per destination, with
 * metres from distance and seconds from METRES_PER_SECOND. A missing parameter or an unparsable
 * point throws inside matrix, and the reply becomes HTTP 400 with only status INVALID_REQUEST. The
 * server runs from the constructor until stop.
 */
public class DistanceMatrixServer {
    /** Driving speed used for every duration: 30 km/h. */
    static final double METRES_PER_SECOND = 30_000 / 3600.0;
    private static final double EARTH_RADIUS_METRES = 6_371_000;

    private final HttpServer server;

    /** Starts on the given port of 127.0.0.1 (0 picks a free one). */
    public DistanceMatrixServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/distancematrix/json", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String origins = null;
            String destinations = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] parts = pair.split("=", 2);
                String value = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
                if (parts[0].equals("origins")) origins = value;
                if (parts[0].equals("destinations")) destinations = value;
            }
            JsonObject reply = new JsonObject();
            int status = 200;
            try {
                reply = matrix(origins, destinations);
            } catch (RuntimeException e) {
                status = 400;
                reply.addProperty("status", "INVALID_REQUEST");
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static JsonObject matrix(String origins, String destinations) {
        JsonArray rows = new JsonArray();
        for (String origin : origins.split("\\|")) {
            JsonArray elements = new JsonArray();
            for (String destination : destinations.split("\\|")) {
                long metres = Math.round(distance(origin, destination));
                long seconds = Math.round(metres / METRES_PER_SECOND);
                JsonObject element = new JsonObject();
                element.addProperty("status", "OK");
                element.add("duration", value(seconds, Math.max(1, Math.round(seconds / 60.0)) + " mins"));
                element.add("distance", value(metres, String.format(java.util.Locale.ROOT, "%.1f km", metres / 1000.0)));
                elements.add(element);
            }
            JsonObject row = new JsonObject();
            row.add("elements", elements);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "OK");
        reply.add("rows", rows);
        return reply;
    }

    private static JsonObject value(long value, String text) {
        JsonObject object = new JsonObject();
        object.addProperty("value", value);
        object.addProperty("text", text);
        return object;
    }

    /** Great-circle distance in metres between two "lat,lng" points. */
    static double distance(String from, String to) {
        String[] a = from.split(",");
        String[] b = to.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(a[0].trim()));
        double lat2 = Math.toRadians(Double.parseDouble(b[0].trim()));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(b[1].trim()) - Double.parseDouble(a[1].trim()));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
