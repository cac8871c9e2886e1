// Stands in for the shop server's read side: stores near a point, store pages and search, articles, areas, places, vouchers, lists.
package stubs.server;

import static stubs.server.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubs.server.Model.*;

final class Catalog {
    private final Shop shop;

    Catalog(Shop shop) { this.shop = shop; }

    // GET api/v1/artikel?offset=: one page of articles from the offset.
    JsonElement articles(Req r) {
        Integer offset = r.qInt("offset");
        int from = offset == null ? 0 : offset;
        if (from < 0) throw invalid("offset must not be negative");
        int to = Math.min(shop.articles.size(), from + shop.settings.articlesPageSize);
        List<Article> page = from >= to ? List.of() : shop.articles.subList(from, to);
        return data(Shop.list(page, shop::articleJson));
    }

    // GET api/v1/artikel/{id}
    JsonElement article(Req r) {
        int id = r.paramInt(0);
        for (Article a : shop.articles) if (a.id == id) return data(shop.articleJson(a));
        throw notFound("Article not found");
    }

    // GET wilayah/provinsi, wilayah/kota/{province_id}, wilayah/kecamatan/{city_id}
    JsonElement provinces(Req r) {
        return data(Shop.list(shop.provinces, p -> Shop.areaJson(p.id, p.code, p.name)));
    }

    JsonElement cities(Req r) {
        int id = r.paramInt(0);
        for (Province p : shop.provinces) if (p.id == id) return data(Shop.list(p.cities, c -> Shop.areaJson(c.id, c.code, c.name)));
        throw notFound("Province not found");
    }

    JsonElement districts(Req r) {
        int id = r.paramInt(0);
        for (Province p : shop.provinces)
            for (City c : p.cities)
                if (c.id == id) return data(Shop.list(c.districts, d -> Shop.areaJson(d.id, d.code, d.name)));
        throw notFound("City not found");
    }

    // GET .../place/autocomplete/json?input=: Google's reply shape, from the seeded place names.
    JsonElement autocomplete(Req r) {
        String input = r.q("input");
        JsonObject o = new JsonObject();
        JsonArray predictions = new JsonArray();
        o.add("predictions", predictions);
        if (input == null) {
            o.addProperty("status", "INVALID_REQUEST");
            return o;
        }
        String needle = input.trim().toLowerCase(Locale.ROOT);
        // Every seeded place whose description holds the input anywhere becomes a prediction,
        // unlike Google's Places Autocomplete, which returns at most five; the key and any
        // location-bias parameters are never read here.
        for (int i = 0; i < shop.places.size(); i++) {
            Place p = shop.places.get(i);
            String description = p.secondary == null ? p.name : p.name + ", " + p.secondary;
            int at = description.toLowerCase(Locale.ROOT).indexOf(needle);
            if (at < 0) continue;
            JsonObject pr = new JsonObject();
            pr.addProperty("description", description);
            pr.add("matched_substrings", match(at, needle.length()));
            // The place_id is "place-" plus the place's one-based position in the seed, not one of
            // Google's opaque place IDs, so a saved ID points to the same place only while the
            // seed's order stays the same.
            pr.addProperty("place_id", "place-" + (i + 1));
            pr.addProperty("reference", "place-" + (i + 1));
            JsonObject sf = new JsonObject();
            sf.addProperty("main_text", p.name);
            sf.addProperty("secondary_text", p.secondary);
            sf.add("main_text_matched_substrings", at + needle.length() <= p.name.length() ? match(at, needle.length()) : new JsonArray());
            pr.add("structured_formatting", sf);
            JsonArray terms = new JsonArray();
            int offset = 0;
            for (String part : description.split(", ")) {
                JsonObject t = new JsonObject();
                t.addProperty("offset", offset);
                t.addProperty("value", part);
                terms.add(t);
                offset += part.length() + 2;
            }
            pr.add("terms", terms);
            JsonArray types = new JsonArray();
            p.types.forEach(types::add);
            pr.add("types", types);
            predictions.add(pr);
        }
        o.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return o;
    }

    // GET .../geocode/json?address= (the places whose name holds it) or ?latlng=lat,lng (every place, the nearest
    // first): Google's Geocoding reply shape, from the seeded places and their coordinates.
    JsonElement geocode(Req r) {
        // Only address and latlng are read, and the key, language and region parameters that
        // Google's Geocoding service takes are ignored.
        String address = r.q("address");
        String latlng = r.q("latlng");
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        o.add("results", results);
        if (address == null && latlng == null) {
            o.addProperty("status", "INVALID_REQUEST");
            return o;
        }
        List<Place> found = new ArrayList<>();
        for (Place p : shop.places)
            if (address == null || describe(p).toLowerCase(Locale.ROOT).contains(address.trim().toLowerCase(Locale.ROOT))) found.add(p);
        if (latlng != null) {
            String[] at = latlng.split(",");
            double lat = Double.parseDouble(at[0].trim());
            double lng = Double.parseDouble(at[1].trim());
            found.sort(Comparator.comparingDouble(p -> Shop.distanceKm(lat, lng, p.latitude, p.longitude)));
        }
        for (Place p : found) {
            JsonObject location = new JsonObject();
            location.addProperty("lat", p.latitude);
            location.addProperty("lng", p.longitude);
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", describe(p));
            result.add("geometry", geometry);
            result.addProperty("place_id", "place-" + (shop.places.indexOf(p) + 1));
            results.add(result);
        }
        o.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return o;
    }

    private static String describe(Place p) {
        return p.secondary == null ? p.name : p.name + ", " + p.secondary;
    }

    private static JsonArray match(int offset, int length) {
        JsonObject m = new JsonObject();
        m.addProperty("offset", offset);
        m.addProperty("length", length);
        JsonArray a = new JsonArray();
        a.add(m);
        return a;
    }

    /** Which service a type_service label asks for: the app sends its own label text. */
    static String serviceOf(String label) {
        if (label == null) return null;
        String l = label.toLowerCase(Locale.ROOT);
        if (l.contains("pick") || l.contains("ambil")) return "pickup";
        if (l.contains("shopper") || l.contains("belanja") || l.contains("personal")) return "personal_shopper";
        if (l.contains("deliver") || l.contains("kirim") || l.contains("antar")) return "delivery";
        throw invalid("Unknown type_service: " + label);
    }

    static boolean offers(Shop shop, Store s, String service) {
        User owner = shop.users.get(s.id);
        if (service == null) return true;
        switch (service) {
            case "pickup": return "MITRA".equals(owner.role) && s.service.pickup.active;
            case "personal_shopper": return "PERSONAL_SHOPPER".equals(owner.role) && s.service.personalShopper.active;
            default: return "MITRA".equals(owner.role) && s.service.delivery.active;
        }
    }

    // GET api/v1/getNearestMitra?latitude&longitude&type_service: stores offering the service within the radius, nearest first.
    JsonElement nearest(Req r) {
        Double lat = r.qDouble("latitude"), lng = r.qDouble("longitude");
        if (lat == null || lng == null) throw invalid("latitude and longitude are required");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw invalid("The location is not valid");
        String service = serviceOf(r.q("type_service"));
        List<Object[]> found = new ArrayList<>();
        for (Store s : shop.stores.values()) {
            if (!"APPROVED".equals(s.statusApproval) || !offers(shop, s, service)) continue;
            double d = Shop.distanceKm(lat, lng, s.latitude, s.longitude);
            if (d <= shop.settings.nearestRadiusKm) found.add(new Object[]{s, d});
        }
        found.sort(Comparator.comparingDouble(a -> (Double) a[1]));
        JsonArray out = new JsonArray();
        for (Object[] f : found) out.add(shop.storeJson((Store) f[0], (Double) f[1], false));
        return data(out);
    }

    // GET api/v1/mitra/{id}: the store with its categories and the products on sale in each.
    JsonElement store(Req r) {
        return data(shop.storeJson(shop.store(r.paramInt(0)), null, true));
    }

    // GET api/v1/mitra/category/{store_id}?category_id: one category with the store's products; without an id, all of them.
    JsonElement storeCategory(Req r) {
        Store s = shop.store(r.paramInt(0));
        Integer categoryId = r.qInt("category_id");
        if (categoryId != null) return data(shop.categoryJson(shop.category(categoryId), s, true));
        JsonObject all = new JsonObject();
        all.addProperty("name", "All products");
        all.add("products", Shop.list(s.products.stream().filter(p -> p.available).toList(), shop::productJson));
        return data(all);
    }

    // GET api/v1/mitra/{store_id}/search?text: the store's products on sale whose name or description holds the text.
    JsonElement storeSearch(Req r) {
        Store s = shop.store(r.paramInt(0));
        String text = r.q("text");
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Product> hits = new ArrayList<>();
        for (Product p : s.products)
            if (p.available && (p.name.toLowerCase(Locale.ROOT).contains(t)
                    || (p.description != null && p.description.toLowerCase(Locale.ROOT).contains(t)))) hits.add(p);
        return data(Shop.list(hits, shop::productJson));
    }

    // GET api/v1/payment_method: the shop's accounts to transfer to.
    JsonElement paymentMethods(Req r) { return data(Shop.list(shop.paymentBanks, Shop::tree)); }

    // GET api/v1/user/my_voucher: vouchers held, unused and unexpired.
    JsonElement myVouchers(Req r) {
        JsonArray out = new JsonArray();
        for (int id : r.user.vouchers) {
            Voucher v = shop.voucher(id);
            if (v != null && (v.expired == null || !LocalDate.parse(v.expired).isBefore(LocalDate.now()))) out.add(Shop.voucherJson(v));
        }
        return data(out);
    }

    // POST api/v1/redeem_voucher/{code}/redeem: each code once per user; the reply is a bare SampleMessage.
    JsonElement redeem(Req r) {
        String code = r.params.get(0);
        Voucher v = null;
        for (Voucher x : shop.vouchers) if (x.code.equalsIgnoreCase(code)) v = x;
        if (v == null) throw notFound("No voucher has the code " + code);
        if (v.expired != null && LocalDate.parse(v.expired).isBefore(LocalDate.now())) throw invalid("This voucher has expired");
        if (r.user.redeemedVouchers.contains(v.id)) throw conflict("You have already redeemed this voucher");
        r.user.redeemedVouchers.add(v.id);
        r.user.vouchers.add(v.id);
        return message("Voucher " + v.title + " added to your vouchers");
    }

    // GET api/v1/information
    JsonElement information(Req r) {
        return data(Shop.list(shop.information, i -> {
            JsonObject o = new JsonObject();
            o.addProperty("version", i.version);
            JsonArray f = new JsonArray();
            for (String s : i.feature) {
                JsonObject d = new JsonObject();
                d.addProperty("description", s);
                f.add(d);
            }
            o.add("feature", f);
            return o;
        }));
    }

    // GET api/v1/category, api/v1/unit
    JsonElement categories(Req r) { return data(Shop.list(shop.categories, c -> shop.categoryJson(c, null, false))); }

    JsonElement units(Req r) { return data(Shop.list(shop.units, shop::unitJson)); }
}
