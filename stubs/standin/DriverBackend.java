/*
 * Stand-in for the driver backend (the REST API of DriverApiService), a server that can't be had
 * here: a small HTTP server on this machine that keeps its own state (drivers with PINs, login
 * sessions, cars, the branch, payment types, drive orders, routes, FCM tokens, sent SMS) and
 * computes every reply from the request and that state. Like the real backend it writes what it
 * changes into the Firebase tree that the app reads (drive_id, rank, state, payment,
 * sms_when_nearby_sent). Endpoints other than login and the branch answer 401 without a valid
 * login cookie.
 */
package standin;

import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor fills the maps from the sample JSON and resolves its "now±Nm" times. It sets the
 * firebase part as the tree's value and keeps that part's drive_orders as the backend's own
 * record, then starts the server. The synchronized handle serves one request at a time. It
 * dispatches on the method plus the path segment after /api/driver/v4/, passes the next segment as
 * the argument, and turns any RuntimeException into a 400. Bodies are form-encoded, except for
 * add-order-to-drive, which is JSON. Each order change goes through update, which writes it to the
 * record and the tree together.
 */
public class DriverBackend {
    private static final String API = "/api/driver/v4/";
    private static final String SESSION_COOKIE = "driver_session";
    private static final List<String> FINAL_STATES = Arrays.asList("delivered", "undelivered");
    private static final Pattern RELATIVE_TIME = Pattern.compile("now([+-]\\d+)m");

    private final HttpServer server;
    private final DatabaseReference tree;
    private final Gson gson = new Gson();

    private final Map<Integer, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, JsonObject> cars = new LinkedHashMap<>();
    private final Map<Integer, String> paymentTypes = new LinkedHashMap<>();
    private final Map<Integer, Route> routes = new LinkedHashMap<>();
    private final Map<Integer, String> fcmTokens = new HashMap<>();
    private final List<Integer> smsSent = new ArrayList<>();
    /** The backend's own record of the drive orders, by token. */
    private final Map<String, Map<String, Object>> driveOrders = new LinkedHashMap<>();
    private JsonObject branch;
    private int nextDriveId = 1;

    private static final class Route {
        final int id;
        final int driverId;
        final int carId;
        boolean finished;

        Route(int id, int driverId, int carId) {
            this.id = id;
            this.driverId = driverId;
            this.carId = carId;
        }
    }

    /**
     * Starts on the given port of 127.0.0.1 (0 picks a free one), with the state of the given
     * sample data (see sample-data.json), whose "firebase" part becomes the tree under root.
     */
    public DriverBackend(int port, DatabaseReference root, String sampleJson) throws IOException {
        tree = root;
        seed(gson.fromJson(sampleJson, JsonObject.class));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The sample data shipped beside this class. */
    public static String sampleData() throws IOException {
        try (InputStream in = DriverBackend.class.getResourceAsStream("sample-data.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String fcmToken(int driverId) {
        return fcmTokens.get(driverId);
    }

    public synchronized List<Integer> sentSms() {
        return new ArrayList<>(smsSent);
    }

    public synchronized boolean isRouteFinished(int driveId) {
        Route route = routes.get(driveId);
        return route != null && route.finished;
    }

    private void seed(JsonObject data) {
        for (JsonElement driver : data.getAsJsonArray("drivers")) {
            drivers.put(driver.getAsJsonObject().get("driver_id").getAsInt(), driver.getAsJsonObject());
        }
        for (JsonElement car : data.getAsJsonArray("cars")) {
            cars.put(car.getAsJsonObject().get("car_id").getAsInt(), car.getAsJsonObject());
        }
        for (JsonElement type : data.getAsJsonArray("payment_types")) {
            paymentTypes.put(type.getAsJsonObject().get("type_id").getAsInt(), type.getAsJsonObject().get("name").getAsString());
        }
        branch = data.getAsJsonObject("branch");
        Map<String, Object> firebase = resolveTimes(gson.fromJson(data.get("firebase"), new TypeToken<Map<String, Object>>() { }.getType()));
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> orders = (Map<String, Map<String, Object>>) (Map<?, ?>) firebase.get("drive_orders");
        if (orders != null) driveOrders.putAll(orders);
        tree.setValue(firebase);
    }

    /** Turns "now+30m" style values into times relative to the start, in the tree's format. */
    @SuppressWarnings("unchecked")
    private static <T> T resolveTimes(T value) {
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            map.replaceAll((key, child) -> resolveTimes(child));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(DriverBackend::resolveTimes);
        } else if (value instanceof String) {
            Matcher matcher = RELATIVE_TIME.matcher((String) value);
            if (matcher.matches()) {
                long time = System.currentTimeMillis() + Long.parseLong(matcher.group(1)) * 60_000;
                return (T) new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
            }
        }
        return value;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        if (reply.cookie != null) exchange.getResponseHeaders().add("Set-Cookie", reply.cookie);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;
        String cookie;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        if (data != null) body.add("data", data);
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("msg", message);
        return new Reply(status, body);
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(API)) return error(404, "Unknown endpoint");
        String[] parts = path.substring(API.length()).split("/");
        String endpoint = parts[0];
        String argument = parts.length > 1 ? parts[1] : null;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

        if (method.equals("POST") && endpoint.equals("drivers-login")) return login(form(body));
        if (method.equals("GET") && endpoint.equals("branch")) return ok(branch);

        Integer driverId = sessionDriver(exchange);
        if (driverId == null) return error(401, "Not logged in");
        switch (method + " " + endpoint) {
            case "GET drivers-logout":
                sessions.remove(sessionId(exchange));
                return ok(null);
            case "GET cars":
                return ok(gson.toJsonTree(cars.values()));
            case "GET drives":
                return activeRoute(driverId);
            case "POST drives":
                return createRoute(driverId, form(body));
            case "PUT drives":
                return finishRoute(driverId, Integer.parseInt(argument), form(body));
            case "POST add-order-to-drive":
                return addOrderToRoute(driverId, gson.fromJson(body, JsonObject.class));
            case "PUT drive-orders":
                return changeState(driverId, Integer.parseInt(argument), form(body));
            case "GET drive-orders":
                return archive(driverId);
            case "GET change-payment-type":
                return allowedPaymentTypes(argument);
            case "PUT change-payment-type":
                return changePaymentType(argument, form(body));
            case "POST android-devices":
                return pairDevice(driverId, form(body));
            case "POST send-nearby-sms":
                return sendNearbySms(driverId, Integer.parseInt(argument));
            default:
                return error(404, "Unknown endpoint");
        }
    }

    private Integer sessionDriver(HttpExchange exchange) {
        String sessionId = sessionId(exchange);
        return sessionId == null ? null : sessions.get(sessionId);
    }

    /** The id of a known session that the request's cookie names, or null. */
    private String sessionId(HttpExchange exchange) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && sessions.containsKey(pair[1])) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    static Map<String, List<String>> form(String body) {
        Map<String, List<String>> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] parts = pair.split("=", 2);
            String key = URLDecoder.decode(parts[0], StandardCharsets.UTF_8);
            String value = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
            fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    static String field(Map<String, List<String>> form, String name) {
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private Reply login(Map<String, List<String>> form) {
        String pin = field(form, "pin");
        for (Map.Entry<Integer, JsonObject> driver : drivers.entrySet()) {
            if (driver.getValue().get("pin").getAsString().equals(pin)) {
                String session = UUID.randomUUID().toString();
                sessions.put(session, driver.getKey());
                JsonObject data = driver.getValue().deepCopy();
                data.remove("pin");
                Reply reply = ok(data);
                reply.cookie = SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly";
                return reply;
            }
        }
        return error(401, "Invalid PIN");
    }

    private Route activeRouteOf(int driverId) {
        for (Route route : routes.values()) {
            if (route.driverId == driverId && !route.finished) return route;
        }
        return null;
    }

    private JsonObject routeJson(Route route) {
        JsonObject json = new JsonObject();
        json.addProperty("drive_id", route.id);
        json.addProperty("car_id", route.carId);
        json.addProperty("car", cars.get(route.carId).get("name").getAsString());
        json.addProperty("finished", route.finished);
        return json;
    }

    private Reply activeRoute(int driverId) {
        Route route = activeRouteOf(driverId);
        return ok(route == null ? null : routeJson(route));
    }

    private String tokenOf(int driveOrderId) {
        for (Map.Entry<String, Map<String, Object>> order : driveOrders.entrySet()) {
            Object id = order.getValue().get("drive_order_id");
            if (id instanceof Number && ((Number) id).intValue() == driveOrderId) return order.getKey();
        }
        return null;
    }

    private static boolean isFree(Map<String, Object> order) {
        return order.get("drive_id") == null;
    }

    private List<String> tokensOfRoute(int driveId) {
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> order : driveOrders.entrySet()) {
            if (String.valueOf(driveId).equals(order.getValue().get("drive_id"))) tokens.add(order.getKey());
        }
        return tokens;
    }

    /** Records the changes of one drive order and writes them into the tree. */
    private void update(String token, Map<String, Object> changes) {
        driveOrders.get(token).putAll(changes);
        Map<String, Object> update = new LinkedHashMap<>();
        changes.forEach((key, value) -> update.put("drive_orders/" + token + "/" + key, value));
        tree.updateChildren(update);
    }

    private Reply createRoute(int driverId, Map<String, List<String>> form) {
        if (activeRouteOf(driverId) != null) return error(409, "The driver already has a running route");
        String carId = field(form, "car_id");
        if (carId == null || !cars.containsKey(Integer.parseInt(carId))) return error(400, "Unknown car");
        List<String> ids = form.getOrDefault("drive_order_id[]", new ArrayList<>());
        if (ids.isEmpty()) return error(400, "No orders were given");
        List<String> tokens = new ArrayList<>();
        for (String id : ids) {
            String token = tokenOf(Integer.parseInt(id));
            if (token == null || !isFree(driveOrders.get(token))) return error(409, "Order " + id + " can't be added");
            tokens.add(token);
        }
        Route route = new Route(nextDriveId++, driverId, Integer.parseInt(carId));
        routes.put(route.id, route);
        for (int rank = 0; rank < tokens.size(); rank++) {
            assign(tokens.get(rank), route, rank);
        }
        return ok(routeJson(route));
    }

    private void assign(String token, Route route, int rank) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("drive_id", String.valueOf(route.id));
        changes.put("driver_id", route.driverId);
        changes.put("rank", rank);
        changes.put("state", "queue");
        update(token, changes);
    }

    private Reply addOrderToRoute(int driverId, JsonObject body) {
        Route route = routes.get(body.get("drive_id").getAsInt());
        if (route == null || route.driverId != driverId || route.finished) return error(409, "No such running route");
        String token = tokenOf(body.get("order_id").getAsInt());
        if (token == null || !isFree(driveOrders.get(token))) return error(409, "The order can't be added");
        int rank = 0;
        for (String routed : tokensOfRoute(route.id)) {
            Object current = driveOrders.get(routed).get("rank");
            if (current instanceof Number) rank = Math.max(rank, ((Number) current).intValue() + 1);
        }
        assign(token, route, rank);
        return ok(null);
    }

    private boolean belongsTo(String token, int driverId) {
        Object driveId = driveOrders.get(token).get("drive_id");
        if (driveId == null) return false;
        Route route = routes.get(Integer.parseInt((String) driveId));
        return route != null && route.driverId == driverId;
    }

    private Reply changeState(int driverId, int driveOrderId, Map<String, List<String>> form) {
        String state = field(form, "state");
        if (!FINAL_STATES.contains(state)) return error(400, "Unknown state");
        String token = tokenOf(driveOrderId);
        if (token == null || !belongsTo(token, driverId)) return error(404, "No such order in the driver's routes");
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("state", state);
        update(token, changes);
        return ok(null);
    }

    private Reply finishRoute(int driverId, int driveId, Map<String, List<String>> form) {
        Route route = routes.get(driveId);
        if (route == null || route.driverId != driverId) return error(404, "No such route");
        if (!"finished".equals(field(form, "state"))) return error(400, "Unknown state");
        for (String token : tokensOfRoute(driveId)) {
            if (!FINAL_STATES.contains(driveOrders.get(token).get("state"))) {
                return error(409, "The route still has open orders");
            }
        }
        route.finished = true;
        return ok(null);
    }

    private Reply archive(int driverId) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, Object>> order : driveOrders.entrySet()) {
            if (belongsTo(order.getKey(), driverId) && FINAL_STATES.contains(order.getValue().get("state"))) {
                JsonObject json = gson.toJsonTree(order.getValue()).getAsJsonObject();
                json.addProperty("token", order.getKey());
                // The API sends no date for an empty time.
                for (String key : Arrays.asList("delivery_time", "delivery_time_since", "delivery_time_until")) {
                    if (json.has(key) && json.get(key).getAsString().isEmpty()) json.remove(key);
                }
                list.add(json);
            }
        }
        return ok(list);
    }

    private String tokenOfOrder(String orderId) {
        for (Map.Entry<String, Map<String, Object>> order : driveOrders.entrySet()) {
            Object id = order.getValue().get("order_id");
            if (id instanceof Number && String.valueOf(((Number) id).intValue()).equals(orderId)) return order.getKey();
        }
        return null;
    }

    private Reply allowedPaymentTypes(String orderId) {
        String token = tokenOfOrder(orderId);
        if (token == null) return error(404, "No such order");
        Object current = driveOrders.get(token).get("payment_type");
        JsonArray allowed = new JsonArray();
        paymentTypes.forEach((id, name) -> {
            if (!name.equals(current)) {
                JsonObject type = new JsonObject();
                type.addProperty("type_id", id);
                type.addProperty("name", name);
                allowed.add(type);
            }
        });
        return ok(allowed);
    }

    private Reply changePaymentType(String orderId, Map<String, List<String>> form) {
        String token = tokenOfOrder(orderId);
        if (token == null) return error(404, "No such order");
        String typeId = field(form, "payment_type_id");
        String name = typeId == null ? null : paymentTypes.get(Integer.parseInt(typeId));
        if (name == null) return error(400, "Unknown payment type");
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("payment_type", name);
        update(token, changes);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orders/" + token + "/payment_name", name);
        tree.updateChildren(order);
        return ok(null);
    }

    private Reply pairDevice(int driverId, Map<String, List<String>> form) {
        String token = field(form, "token");
        if (token == null || token.isEmpty()) return error(400, "No token was given");
        fcmTokens.put(driverId, token);
        return ok(null);
    }

    private Reply sendNearbySms(int driverId, int driveOrderId) {
        String token = tokenOf(driveOrderId);
        if (token == null || !belongsTo(token, driverId)) return error(404, "No such order in the driver's routes");
        Map<String, Object> order = driveOrders.get(token);
        if (!Boolean.TRUE.equals(order.get("send_sms_when_nearby"))) return error(409, "The customer asked for no SMS");
        smsSent.add(driveOrderId);
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("sms_when_nearby_sent", true);
        update(token, changes);
        return ok(null);
    }
}
