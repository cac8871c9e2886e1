// Stands in for the shop's API server (every ApiService endpoint plus the Places autocomplete and Geocoding paths): start, stop, routes.
package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory stand-in of the shop's API server on 127.0.0.1, seeded from one JSON file
 * (stubs/server/seed.json, read from that path relative to the working directory, or from the
 * path in the system property {@code stubs.seed}). Requests are served one at a time.
 */
public final class ApiServer {
    /** A reply that is not JSON (uploaded images, the shopping-list CSV, the products sheet). */
    record Raw(String contentType, byte[] bytes) {}

    private interface Handler { Object handle(Http.Req r) throws IOException; }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {}

    private final HttpServer http;
    private final Shop shop;
    private final List<Route> routes = new ArrayList<>();
    private final Catalog catalog;

    private ApiServer(int port, Path seed) throws IOException {
        shop = new Shop(seed);
        Accounts a = new Accounts(shop);
        catalog = new Catalog(shop);
        Orders o = new Orders(shop);
        Partner p = new Partner(shop);

        // account (no token needed)
        route("POST", "oauth/token", false, a::login);
        route("POST", "api/register", false, a::register);
        route("POST", "api/user/verify", false, a::verify);
        route("POST", "api/forgot-password/request-otp", false, a::requestOtp);
        route("POST", "api/forgot-password/change", false, a::changePassword);
        // areas (no token needed)
        route("GET", "wilayah/provinsi", false, catalog::provinces);
        route("GET", "wilayah/kota/{}", false, catalog::cities);
        route("GET", "wilayah/kecamatan/{}", false, catalog::districts);
        // account
        route("GET", "api/v1/user/profile", true, a::profile);
        route("PUT", "api/v1/user/profile", true, a::updateProfile);
        route("POST", "api/v1/status_store", true, a::storeStatus);
        route("POST", "api/v1/notification", true, a::notification);
        route("GET", "api/v1/bank_account", true, a::bankAccount);
        route("POST", "api/v1/bank_account", true, a::saveBankAccount);
        route("GET", "api/v1/topup", true, a::topUps);
        route("POST", "api/v1/topup", true, a::topUp);
        route("GET", "api/v1/withdraw", true, a::withdraws);
        route("POST", "api/v1/withdraw", true, a::withdraw);
        route("GET", "api/v1/home", true, a::home);
        // catalogue
        route("GET", "api/v1/artikel", true, catalog::articles);
        route("GET", "api/v1/artikel/{}", true, catalog::article);
        route("GET", "api/v1/getNearestMitra", true, catalog::nearest);
        route("GET", "api/v1/mitra/category/{}", true, catalog::storeCategory);
        route("GET", "api/v1/mitra/{}/search", true, catalog::storeSearch);
        route("GET", "api/v1/payment_method", true, catalog::paymentMethods);
        route("GET", "api/v1/user/my_voucher", true, catalog::myVouchers);
        route("POST", "api/v1/redeem_voucher/{}/redeem", true, catalog::redeem);
        route("GET", "api/v1/information", true, catalog::information);
        route("GET", "api/v1/category", true, catalog::categories);
        route("GET", "api/v1/unit", true, catalog::units);
        // orders
        route("GET", "api/v1/getDistance", true, o::distance);
        route("GET", "api/v1/mitra/{}/delivery_method", true, o::deliveryMethods);
        route("POST", "api/v1/update_total", true, o::updateTotal);
        route("POST", "api/v1/order", true, o::create);
        route("GET", "api/v1/order", true, o::list);
        route("GET", "api/v1/order/{}", true, o::detail);
        route("POST", "api/v1/order/{}/upload_proof", true, o::uploadProof);
        route("POST", "api/v1/order/{}/cancel", true, o::cancel);
        route("POST", "api/v1/order/{}/accept", true, o::accept);
        route("POST", "api/v1/order/{}/reject", true, o::reject);
        route("POST", "api/v1/order/{}/send", true, o::send);
        route("POST", "api/v1/order/{}/pickup_ready", true, o::pickupReady);
        route("POST", "api/v1/order/{}/receive", true, o::receive);
        route("POST", "api/v1/order/{}/rate", true, o::rate);
        route("GET", "api/v1/repeat_order", true, o::repeat);
        route("GET", "api/v1/shopping_list", true, o::shoppingList);
        route("GET", "api/v1/shopping_list/export", false, o::shoppingListExport);
        // partner
        route("GET", "api/v1/product", true, p::products);
        route("POST", "api/v1/product", true, p::saveProduct);
        route("PUT", "api/v1/product", true, p::saveProduct);
        route("POST", "api/v1/mass_update", true, p::massUpdate);
        route("GET", "api/v1/product/export", true, p::productSheet);
        route("GET", "api/v1/mitra/cakupan", true, p::coverage);
        route("POST", "api/v1/mitra/cakupan", true, p::setCoverage);
        route("GET", "api/v1/delivery", true, p::deliveries);
        route("POST", "api/v1/delivery", true, p::saveDelivery);
        route("PUT", "api/v1/delivery", true, p::saveDelivery);
        route("GET", "api/v1/mitra/{}/service", true, p::service);
        route("POST", "api/v1/mitra/{}/service", true, p::setService);
        route("GET", "api/v1/mitra/{}/recipe", true, p::recipes);
        route("POST", "api/v1/mitra/{}/recipe", true, p::saveRecipe);
        route("PUT", "api/v1/mitra/{}/recipe/{}", true, p::saveRecipe);
        route("DELETE", "api/v1/mitra/{}/recipe/{}", true, p::deleteRecipe);
        route("GET", "api/v1/mitra/{}", true, catalog::store);
        // images uploaded as base64 come back from here
        route("GET", "uploads/{}", false, r -> {
            byte[] b = shop.uploads.get(r.paramInt(0));
            if (b == null) throw Http.notFound("No such upload");
            return new Raw(b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P' ? "image/png" : "image/jpeg", b);
        });

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        shop.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), auth, h));
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("stubs.seed", "stubs/server/seed.json")));
    }

    public static ApiServer start(int port, Path seed) throws IOException {
        if (!Files.isRegularFile(seed)) throw new IOException("Seed file not found: " + seed.toAbsolutePath());
        return new ApiServer(port, seed);
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return shop.baseUrl; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last OTP sent to the phone (used or not), or null when none was sent. */
    public synchronized String lastOtp(String phone) { return shop.lastSent.get(phone); }

    /** Makes every token issued so far expired (later calls with them get 401). */
    public synchronized void expireTokens() { shop.tokenExpiry.replaceAll((t, at) -> 0L); }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Http.Req r = new Http.Req(ex);
            out = dispatch(r);
        } catch (Http.ApiError e) {
            status = e.status;
            out = e.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Http.message("Server error: " + e);
        }
        byte[] bytes;
        if (out instanceof Raw raw) {
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            bytes = raw.bytes();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = Shop.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object dispatch(Http.Req r) throws IOException {
        // The Places autocomplete and Geocoding paths are matched on their ending alone and
        // answered over plain HTTP with no key checked, unlike Google's services, which are
        // reached over HTTPS and reply REQUEST_DENIED when the key is missing or invalid.
        if (r.method.equals("GET") && r.path.endsWith("place/autocomplete/json")) return catalog.autocomplete(r);
        if (r.method.equals("GET") && r.path.endsWith("geocode/json")) return catalog.geocode(r);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
            if (route.auth) r.user = shop.authenticate(r);
            return route.handler.handle(r);
        }
        if (pathKnown) throw new Http.ApiError(405, r.method + " is not allowed on /" + r.path);
        throw Http.notFound("No endpoint /" + r.path);
    }

    /** java stubs.server.ApiServer [port] [seed.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("[stub server] listening on " + s.baseUrl());
    }
}
