// Stands in for the shop server's state and shared rules: seed loading, tokens, OTPs, uploads, prices, JSON views.
package stubs.server;

import static stubs.server.Http.forbidden;
import static stubs.server.Http.invalid;
import static stubs.server.Http.notFound;
import static stubs.server.Http.unauthorized;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import stubs.server.Model.*;

final class Shop {
    static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Settings settings;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Province> provinces;
    final List<Place> places;
    final List<Unit> units;
    final List<Category> categories;
    final List<Bank> paymentBanks;
    final List<Banner> banners;
    final List<Article> articles;
    final List<Info> information;
    final List<Voucher> vouchers;

    /** The OTP each phone may still use, with its expiry; the last one sent (kept for tests); phones allowed to set a new password. */
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> lastSent = new HashMap<>();
    final Map<String, Long> otpExpiry = new HashMap<>();
    final Map<String, Long> passwordResets = new HashMap<>();
    /** Bearer token -> user id, and its expiry time (ms). */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<Integer, byte[]> uploads = new HashMap<>();

    final Random random = new Random();
    String baseUrl = "http://127.0.0.1/";
    private int nextId = 1;

    Shop(Path seedFile) throws IOException {
        Seed seed;
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        }
        settings = seed.settings;
        provinces = seed.provinces;
        places = seed.places;
        units = seed.units;
        categories = seed.categories;
        paymentBanks = seed.paymentBanks;
        banners = seed.banners;
        articles = seed.articles;
        information = seed.information;
        vouchers = seed.vouchers;
        for (User u : seed.users) {
            users.put(u.id, u);
            if (u.store != null) {
                u.store.id = u.id;
                stores.put(u.id, u.store);
                for (Product p : u.store.products) {
                    p.storeId = u.id;
                    seen(p.id);
                }
                u.store.recipes.forEach(r -> seen(r.id));
                u.store.deliveryMethods.forEach(d -> seen(d.id));
            }
            seen(u.id);
        }
        vouchers.forEach(v -> seen(v.id));
        articles.forEach(a -> seen(a.id));
    }

    private void seen(int id) { nextId = Math.max(nextId, id + 1); }

    int newId() { return nextId++; }

    static String now() { return ISO.format(Instant.now()); }

    // --- tokens ---

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        tokenExpiry.put(token, System.currentTimeMillis() + settings.tokenTtlSeconds * 1000);
        return token;
    }

    /** The user of the request's bearer token: 401 when it is missing, unknown or expired. */
    User authenticate(Http.Req r) {
        String h = r.header("Authorization");
        if (h == null || h.isBlank()) throw unauthorized("Unauthenticated: sign in first");
        String token = h.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Integer id = tokens.get(token);
        if (id == null) throw unauthorized("Unauthenticated: the token is not valid");
        if (tokenExpiry.get(token) < System.currentTimeMillis()) throw unauthorized("Unauthenticated: the token has expired, sign in again");
        return users.get(id);
    }

    // --- OTP (the SMS is a log line) ---

    String sendOtp(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, code);
        lastSent.put(phone, code);
        otpExpiry.put(phone, System.currentTimeMillis() + settings.otpTtlSeconds * 1000);
        System.out.println("[stub server] SMS to " + phone + ": your verification code is " + code);
        return code;
    }

    // --- lookups ---

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phoneNumber)) return u;
        return null;
    }

    static boolean isPartner(User u) { return "MITRA".equals(u.role) || "PERSONAL_SHOPPER".equals(u.role); }

    /** The signed-in partner's own store; 403 for buyers. */
    Store ownStore(User u) {
        if (!isPartner(u) || u.store == null) throw forbidden("Only a partner store can do this");
        return u.store;
    }

    Store store(Integer id) {
        Store s = id == null ? null : stores.get(id);
        if (s == null) throw notFound("Store not found");
        return s;
    }

    Product product(Store s, Integer id) {
        if (id != null) for (Product p : s.products) if (p.id == id) return p;
        throw invalid("Product " + id + " is not sold by " + s.name);
    }

    Category category(Integer id) {
        if (id != null) for (Category c : categories) if (c.id == id) return c;
        throw invalid("Unknown category_id " + id);
    }

    Unit unit(Integer id) {
        if (id != null) for (Unit u : units) if (u.id == id) return u;
        throw invalid("Unknown unit_id " + id);
    }

    Bank paymentBank(Integer id) {
        if (id != null) for (Bank b : paymentBanks) if (b.id.equals(id)) return b;
        throw invalid("Unknown payment method " + id);
    }

    Delivery delivery(Store s, Integer id) {
        if (id != null) for (Delivery d : s.deliveryMethods) if (d.id == id) return d;
        throw invalid("Delivery method " + id + " is not offered by " + s.name);
    }

    Voucher voucher(int id) {
        for (Voucher v : vouchers) if (v.id == id) return v;
        return null;
    }

    // --- uploads: base64 images become URLs on this server ---

    String saveImage(String base64, String what) {
        if (base64 == null) return null;
        String b = base64.contains(",") && base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b);
        } catch (IllegalArgumentException e) {
            throw invalid(what + " is not a base64 image");
        }
        if (bytes.length == 0) throw invalid(what + " is empty");
        int id = newId();
        uploads.put(id, bytes);
        return baseUrl + "uploads/" + id;
    }

    // --- distance and prices ---

    /** Great-circle distance in km, rounded to 2 decimals. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    /** The method's first-km price, plus the next-km price for each started km past first_km (as the app computes it). */
    static long deliveryCost(Delivery d, double distance) {
        long cost = d.priceFirstKm;
        if (d.firstKm < distance) cost += d.priceNextKm * (Math.round(distance + 0.5) - d.firstKm);
        return cost;
    }

    static long unitPrice(Product p) { return p.price - p.discount; }

    /** 422 unless the voucher is held by the user, unexpired and the sub total reaches its minimum. */
    Voucher usableVoucher(User u, Integer voucherId, long subTotal) {
        if (voucherId == null) return null;
        Voucher v = voucher(voucherId);
        if (v == null || !u.vouchers.contains(voucherId)) throw invalid("You do not hold this voucher");
        if (v.expired != null && LocalDate.parse(v.expired).isBefore(LocalDate.now())) throw invalid("This voucher has expired");
        if (subTotal < v.minPurchase) throw invalid("This voucher needs a purchase of at least " + v.minPurchase);
        return v;
    }

    static long voucherDiscount(Voucher v, long subTotal) {
        if (v == null) return 0;
        long off = "percent".equals(v.type) ? subTotal * v.value / 100 : v.value;
        if ("percent".equals(v.type) && v.maxDiscount > 0) off = Math.min(off, v.maxDiscount);
        return Math.min(off, subTotal);
    }

    // --- JSON views in the shapes the app's data classes read ---

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        if (u.store != null) o.addProperty("name_shop", u.store.name);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("email", u.email);
        o.addProperty("phone_number_verified_at", u.phoneNumberVerifiedAt);
        o.addProperty("role", u.role);
        o.addProperty("avatar", u.avatar);
        o.addProperty("saldo", u.saldo);
        o.addProperty("customer_type", u.customerType);
        o.addProperty("my_referral", u.myReferral);
        if (u.store != null) o.add("mitra_detail", storeJson(u.store, null, false));
        return o;
    }

    JsonObject storeJson(Store s, Double distance, boolean withCategories) {
        User owner = users.get(s.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("phone_number", s.phoneNumber);
        o.addProperty("image", s.image);
        o.addProperty("cover", s.cover);
        o.addProperty("rating", s.rating);
        o.addProperty("distance", distance == null ? 0.0 : distance);
        o.addProperty("status", "APPROVED".equals(s.statusApproval));
        o.addProperty("mitra_slogan", s.mitraSlogan);
        o.addProperty("minimum_pembelian", s.minimumPembelian);
        o.addProperty("status_approval_eltemex", s.statusApproval);
        Hours open = s.service.delivery.active ? s.service.delivery : s.service.pickup.active ? s.service.pickup : s.service.personalShopper;
        o.addProperty("jam_buka", open.startHour);
        o.addProperty("jam_tutup", open.endHour);
        o.addProperty("status_buka", s.statusBuka);
        o.addProperty("delivery", s.service.delivery.active);
        o.addProperty("pickup", s.service.pickup.active);
        o.addProperty("longitude", s.longitude);
        o.addProperty("latitude", s.latitude);
        o.addProperty("alamat_mitra", s.alamatMitra);
        o.addProperty("alamat", s.alamat);
        if (owner != null && owner.bankAccount != null) {
            o.addProperty("bank_name", owner.bankAccount.bankName);
            o.addProperty("bank_account_number", owner.bankAccount.accountNumber);
            o.addProperty("bank_account_holder", owner.bankAccount.accountName);
        }
        o.addProperty("semua_cakupan", s.semuaCakupan ? 1 : 0);
        o.addProperty("is_sameday", s.deliveryMethods.stream().anyMatch(d -> d.sameDay) ? 1 : 0);
        if (withCategories) {
            JsonArray cats = new JsonArray();
            for (Category c : categories) {
                JsonObject cj = categoryJson(c, s, true);
                if (cj.getAsJsonArray("products").size() > 0) cats.add(cj);
            }
            o.add("categories", cats);
        }
        JsonObject loc = new JsonObject();
        loc.addProperty("address", s.alamatMitra);
        loc.addProperty("latitude", s.latitude);
        loc.addProperty("longitude", s.longitude);
        loc.addProperty("info", s.alamat);
        o.add("location", loc);
        return o;
    }

    /** A category; with a store, its products of that store (only those on sale when onlyAvailable). */
    JsonObject categoryJson(Category c, Store s, boolean onlyAvailable) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("commission", c.commission);
        if (s != null) {
            JsonArray ps = new JsonArray();
            for (Product p : s.products) if (p.categoryId == c.id && (p.available || !onlyAvailable)) ps.add(productJson(p));
            o.add("products", ps);
        }
        return o;
    }

    JsonObject unitJson(Unit u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        return o;
    }

    JsonObject productJson(Product p) { return productJson(p, null); }

    JsonObject productJson(Product p, Integer qty) {
        return productJson(p.id, p.name, p.description, p.image, p.price, p.discount, p.commission, p.available, p.categoryId, p.unitId, qty);
    }

    JsonObject lineJson(OrderLine l) {
        return productJson(l.productId, l.name, l.description, l.image, l.price, l.discount, l.commission, true, l.categoryId, l.unitId, l.qty);
    }

    private JsonObject productJson(int id, String name, String description, String image, long price, long discount,
                                   long commission, boolean available, int categoryId, int unitId, Integer qty) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("description", description);
        o.addProperty("image", image);
        o.addProperty("price", price);
        o.addProperty("commission", commission);
        o.addProperty("discount", discount);
        o.addProperty("discount_percentage", price == 0 ? 0.0 : Math.round(discount * 1000.0 / price) / 10.0);
        o.addProperty("price_original", price);
        o.addProperty("available", available);
        for (Unit u : units) {
            if (u.id == unitId) {
                o.addProperty("unit_name", u.name);
                o.add("unit", unitJson(u));
            }
        }
        for (Category c : categories) if (c.id == categoryId) o.add("category", categoryJson(c, null, false));
        if (qty != null) o.addProperty("qty", qty);
        return o;
    }

    static JsonObject deliveryJson(Delivery d, long price) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("name", d.name);
        o.addProperty("description", d.description);
        o.addProperty("first_km", d.firstKm);
        o.addProperty("price", price);
        o.addProperty("price_first_km", d.priceFirstKm);
        o.addProperty("price_next_km", d.priceNextKm);
        o.addProperty("same_day", d.sameDay);
        return o;
    }

    static JsonObject voucherJson(Voucher v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("title", v.title);
        o.addProperty("subtitle", v.subtitle);
        o.addProperty("description", v.description);
        o.addProperty("expired", v.expired);
        o.addProperty("image", v.image);
        return o;
    }

    static JsonObject areaJson(int id, String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("code", code);
        o.addProperty("name", name);
        return o;
    }

    JsonObject articleJson(Article a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("title", a.title);
        o.addProperty("image", a.image);
        o.addProperty("description", a.description);
        o.addProperty("created_at", a.createdAt);
        for (Category c : categories) if (a.categoryId != null && c.id == a.categoryId) o.add("category", categoryJson(c, null, false));
        if (a.partnerId != null && stores.containsKey(a.partnerId)) o.add("partner", storeJson(stores.get(a.partnerId), null, false));
        o.addProperty("action_text", a.actionText);
        return o;
    }

    static JsonElement tree(Object o) { return GSON.toJsonTree(o); }

    static <T> JsonArray list(List<T> items, java.util.function.Function<T, JsonElement> view) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(view.apply(t));
        return a;
    }

    static <T> List<T> copy(List<T> l) { return new ArrayList<>(l); }
}
