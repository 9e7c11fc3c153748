/*
 * STAND-IN for the app's dispatch backend (GouApi, BackOfficeApi and the earnings service that
 * com.dalnotec.api.network calls), not the real server, which cannot be had here. A plain HTTP
 * server on 127.0.0.1 only (the JDK's com.sun.net.httpserver, JSON through Moshi's Map/List
 * values) over the in-memory Store seeded from seed.json. Every answer is computed from the
 * request and the store; a request it does not know fails loudly (404 with a JSON error, and a
 * line on stderr).
 *
 * The app reaches it through the system property goupiloto.backend (default
 * http://127.0.0.1:18080/), the base URL of GouApi and of BackOfficeApi; the earnings service is
 * served at <base>bosapg/index.php/Products/vale/.
 *
 * Tests: BackendStandIn.start(0) (any free port), url(), markTripPaid(tripId) (the only way a card
 * payment is approved: billing answers unpaid otherwise), tripStatus(tripId), passengerRating(tripId),
 * paymentLinksSent(tripId), tripRoute(tripId), stop().
 * By hand: main [port] (default 18080).
 */
package standin.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** One request as a handler sees it: the signed-in driver (if any), path ids, query and body. */
    static final class Call {
        Store.Driver driver;
        Matcher path;
        Map<String, Object> query, body;

        int id() {
            return Integer.parseInt(path.group(1));
        }
    }

    interface Handler {
        Object answer(Call c);
    }

    record Route(String method, Pattern path, boolean signedIn, Handler handler) { }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean verbose;

    @SuppressWarnings("unchecked")
    private BackendStandIn(int port) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            store = new Store((Map<String, Object>) json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        Store s = store;
        // the numbers are those of the endpoint list in the project's notes (gaps.md)
        on("POST", "api/provider/oauth/token", false, c -> s.login(c.body));                          // 1
        on("POST", "api/provider/logout", false, c -> s.logout(c.driver, c.body));                     // 2
        on("GET", "api/provider/profile", true, c -> s.user(c.driver, false));                         // 3
        on("POST", "api/v3/provider/profile", true, c -> s.updateProfile(c.driver, c.body));           // 4
        on("POST", "api/provider/profile/receive_multiple", true, c -> s.receiveMultiple(c.driver, c.body)); // 5
        on("POST", "api/v3/provider/profile/password", true, c -> s.changePassword(c.driver, c.body)); // 6
        on("POST", "api/v3/provider/forgot/password", false, c -> s.forgotPassword(c.body));           // 7
        on("POST", "api/provider/reset/password", false, c -> s.resetPassword(c.body));                // 8
        on("POST", "api/v3/provider/register", false, c -> s.register(c.body));                        // 9
        on("POST", "api/provider/verify", false, c -> s.verifyEmail(c.body));                          // 10
        on("POST", "api/provider/verify-credentials", false, c -> s.verifyCredentials(c.body));        // 11
        on("GET", "api/provider/settings", false, c -> s.settings(c.driver));                          // 12
        on("GET", "api/provider/reasons", false, c -> s.reasons());                                    // 13
        on("POST", "api/v3/provider/profile/available", true, c -> s.available(c.driver, c.body));     // 14
        on("POST", "api/v6/provider/update_location", true, c -> s.updateLocation(c.driver, c.body));  // 15
        on("POST", "api/v6/provider/trip/(\\d+)/locations", true, c -> s.storeLocations(c.driver, c.id(), c.body)); // 16
        on("GET", "api/v4/provider/trip", true, c -> s.currentTripView(c.driver));                     // 17
        // 18 accept and 27 payment share this URL: `_method: PATCH` in the body makes it an update
        on("POST", "api/v3/provider/trip/(\\d+)", true, c -> "PATCH".equalsIgnoreCase(Store.body(c.body, "_method"))
                ? s.updateStatus(c.driver, c.id(), c.body) : s.accept(c.driver, c.id(), c.body));
        on("DELETE", "api/v3/provider/trip/(\\d+)", true, c -> s.reject(c.driver, c.id()));            // 19
        on("GET", "api/v3/provider/(\\d+)/penalize", true, c -> s.penalize(c.driver, c.id()));         // 20
        on("POST", "api/v6/provider/trip/(\\d+)", true, c -> s.updateStatus(c.driver, c.id(), c.body)); // 21
        on("POST", "api/v3/provider/trip/(\\d+)/arrived", true, c -> s.updateStatus(c.driver, c.id(), c.body)); // 22 (back office)
        on("GET", "api/v6/provider/trip/settings", true, c -> s.tripSettings());                       // 23
        on("GET", "api/v3/provider/trip/(\\d+)/call", true, c -> s.call(c.driver, c.id()));            // 24
        on("POST", "api/v3/provider/cancel", true, c -> s.cancel(c.driver, c.body));                   // 25
        on("GET", "api/v4/provider/trip/(\\d+)/payment", true, c -> s.paymentDetails(c.driver, c.id())); // 26
        on("POST", "api/v3/provider/update_trip_payment", true, c -> s.updateTripPayment(c.driver, c.body)); // 28
        on("POST", "api/provider/payment/card/auto", true, c -> s.cardAuto(c.driver, c.body));         // 29
        on("POST", "api/provider/payment/card/sale", true, c -> s.cardSale(c.driver, c.body));         // 30
        on("POST", "api/v6/provider/service/send/payment", true, c -> s.sendPaymentLink(c.driver, c.body)); // 31
        on("POST", "api/v3/provider/validate_voucher", true, c -> s.validateVoucher(c.driver, c.body)); // 32
        on("POST", "api/provider/update_payment_method", true, c -> s.updatePaymentMethod(c.driver, c.body)); // 33
        on("POST", "api/v3/provider/trip/(\\d+)/rate", true, c -> s.rate(c.driver, c.id(), c.body));   // 34
        on("GET", "api/v3/provider/requests/next", true, c -> s.bidList(c.driver, c.query));           // 35
        on("GET", "api/v3/provider/requests/next/confirm", true, c -> s.bidConfirm(c.driver, c.query)); // 36
        on("GET", "api/v3/provider/requests/programmer", true, c -> s.programmerList(c.driver, c.query)); // 37
        on("GET", "api/v3/provider/requests/programmer/details", true, c -> s.programmerDetail(c.driver, c.query)); // 38
        on("GET", "api/v3/provider/requests/programmer/confirm", true, c -> s.programmerConfirm(c.driver, c.query)); // 39
        on("GET", "api/provider/v2/requests/history", true, c -> s.history(c.driver));                 // 40
        on("GET", "api/provider/v2/requests/upcoming", true, c -> s.upcoming(c.driver));               // 41
        on("POST", "api/provider/summary", true, c -> s.summary(c.driver, c.body));                    // 42 (form)
        on("GET", "api/v3/provider/help", true, c -> s.help(c.driver));                                // 43
        on("POST", "api/v3/provider/requests/instant-ride", true, c -> s.instantRide(c.driver, c.body)); // 44
        on("GET", "bosapg/index.php/Products/vale", false, c -> s.earnings(c.query));                  // 45 (earnings service)

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        // The connectivity probe of the app's network library (a 204 from the internet); tests
        // route that probe here, so the app sees itself online on this machine.
        server.createContext("/generate_204", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    private void on(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/" + path), signedIn, handler));
    }

    // ---- the Java API for tests and main -----------------------------------------------------

    /** Starts a fresh stand-in (store from seed.json) on 127.0.0.1 at this port; 0 = any free port. */
    public static BackendStandIn start(int port) throws IOException {
        return new BackendStandIn(port);
    }

    /** The base URL, with its trailing slash, e.g. http://127.0.0.1:18080/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Test-only billing call: the card payment of this trip is approved. Nothing else marks a trip paid. */
    public void markTripPaid(int tripId) {
        synchronized (store) {
            store.markPaid(tripId);
        }
    }

    /** The status of a trip as the wire carries it (read-only). */
    public String tripStatus(int tripId) {
        synchronized (store) {
            return store.code("trip", store.trip(tripId).status);
        }
    }

    /** The driver's rating of a trip's passenger as "stars: comment", or null while unrated (read-only). */
    public String passengerRating(int tripId) {
        synchronized (store) {
            Store.Trip t = store.trip(tripId);
            return t.providerRated ? t.providerRating + ": " + t.providerComment : null;
        }
    }

    /** Where a trip's card-payment link was sent by SMS, in order (read-only). */
    public List<String> paymentLinksSent(int tripId) {
        synchronized (store) {
            return new ArrayList<>(store.trip(tripId).sms);
        }
    }

    /** The route points stored for a trip (read-only copies): lat, lng, datetime and mode, in the order received. */
    public List<Map<String, Object>> tripRoute(int tripId) {
        synchronized (store) {
            List<Map<String, Object>> route = new ArrayList<>();
            for (Map<String, Object> point : store.trip(tripId).route) route.add(new LinkedHashMap<>(point));
            return route;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        backend.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.url() + " (Ctrl+C stops it)");
        for (Store.Driver d : backend.store.drivers.values())
            System.out.println("  driver " + d.email + " / " + d.password + " (" + d.account + ")");
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int status = 200;
        Object answer;
        try {
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                Matcher candidate = r.path.matcher(path);
                if (r.method.equals(method) && candidate.matches()) {
                    route = r;
                    m = candidate;
                    break;
                }
            }
            if (route == null) {
                System.err.println("[backend stand-in] unknown request: " + method + " " + ex.getRequestURI());
                throw new Store.Fail(404, "not_found", "Ruta desconocida: " + method + " " + path);
            }
            Call c = new Call();
            c.path = m;
            c.query = form(ex.getRequestURI().getRawQuery());
            c.body = body(ex);
            synchronized (store) {
                store.expireOffers();
                c.driver = store.driverByToken(bearer(ex));
                if (route.signedIn && c.driver == null)
                    throw new Store.Fail(401, "unauthenticated", "Sesión no válida o vencida: inicie sesión de nuevo");
                answer = route.handler.answer(c);
            }
        } catch (Store.Fail f) {
            status = f.status;
            answer = Store.obj("message", f.getMessage(), "error", f.error, "code", f.status);
        } catch (RuntimeException e) {
            System.err.println("[backend stand-in] failed on " + method + " " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            status = 500;
            answer = Store.obj("message", "Error interno: " + e.getMessage(), "error", "server_error", "code", 500);
        }
        byte[] bytes;
        if (answer instanceof String text) {
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            bytes = text.getBytes(StandardCharsets.UTF_8);
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = json.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println(method + " " + ex.getRequestURI() + " -> " + status);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    private static Map<String, Object> form(String raw) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) return form(text);
        if (text.isBlank()) return new LinkedHashMap<>();
        try {
            Object value = json.fromJson(text);
            if (value instanceof Map<?, ?> map) return (Map<String, Object>) map;
        } catch (IOException | JsonDataException e) {
            // answered below
        }
        throw new Store.Fail(400, "bad_request", "El cuerpo no es un objeto JSON");
    }
}
