// Stands in for the shop server's ordering: prices, checkout, the order states and their moves, repeat orders, shopping list.
package stubs.server;

import static stubs.server.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Model.*;

final class Orders {
    // States, named by the label the app shows for them (Order.java's constants).
    static final String PAID = "Pesanan Sudah Diverifikasi Eltemex";  // the partner's detail offers accept/reject on it
    static final String NEW = "Pesanan Baru";  // placed, not paid yet: the buyer's detail offers cancel/pay on it
    static final String PROCESSING = "Pesanan Sedang diproses";
    static final String SENT = "Pesanan Anda Sedang Dikirim";
    static final String PICKUP_READY = "Pesanan Anda sudah siap diambil";
    static final String RECEIVED = "Pesanan Sudah Diterima";
    static final String REJECTED = "Pesanan Ditolak";
    static final String CANCELLED = "Pesanan Dibatalkan";

    /** The app's list tabs: new / inprogress / done. */
    static final Map<String, List<String>> GROUPS = Map.of(
            "new", List.of(NEW, PAID),
            "inprogress", List.of(PROCESSING, SENT, PICKUP_READY),
            "done", List.of(RECEIVED, REJECTED, CANCELLED));

    private final Shop shop;

    Orders(Shop shop) { this.shop = shop; }

    // GET api/v1/getDistance?latitude&longitude&mitra_id
    JsonElement distance(Req r) {
        Double lat = r.qDouble("latitude"), lng = r.qDouble("longitude");
        if (lat == null || lng == null) throw invalid("latitude and longitude are required");
        Integer id = r.qInt("mitra_id");
        if (id == null) throw invalid("mitra_id is required");
        Store s = shop.store(id);
        JsonObject d = new JsonObject();
        d.addProperty("distance", Shop.distanceKm(lat, lng, s.latitude, s.longitude));
        return data(d);
    }

    // GET api/v1/mitra/{store_id}/delivery_method: price is the first-km price (the app adds the distance part).
    JsonElement deliveryMethods(Req r) {
        Store s = shop.store(r.paramInt(0));
        return data(Shop.list(s.deliveryMethods, d -> Shop.deliveryJson(d, d.priceFirstKm)));
    }

    /** The quantity of a product as the app sends it: its observable count (tempQuantity), or qty where that is 0 or missing. */
    private static int qtyOf(JsonObject p) {
        JsonElement t = get(p, "tempQuantity");
        int n = 0;
        if (t != null && t.isJsonObject())
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) n = e.getValue().getAsInt();
        if (t != null && t.isJsonPrimitive()) n = t.getAsInt();
        Integer q = integer(p, "qty");
        return n != 0 || q == null ? n : q;
    }

    private static void checkQty(int qty, String name) {
        if (qty < 1 || qty > 99) throw invalid("The quantity of " + name + " must be 1 to 99");
    }

    // POST api/v1/update_total: the server's prices for a cart (items, delivery by distance, voucher); no products price to zero.
    JsonElement updateTotal(Req r) {
        JsonObject b = r.json();
        JsonArray products = array(b, "products");
        if (products == null) products = new JsonArray();
        Store store = null;
        long subTotal = 0;
        for (JsonElement e : products) {
            JsonObject p = obj(e, "product");
            Integer id = integer(p, "id");
            Store s = storeOfProduct(id);
            if (store != null && store != s) throw invalid("All products must come from one store");
            store = s;
            Product prod = shop.product(s, id);
            if (!prod.available) throw invalid(prod.name + " is not available");
            int qty = qtyOf(p);
            checkQty(qty, prod.name);
            subTotal += Shop.unitPrice(prod) * qty;
        }
        Double distance = dbl(b, "distance");
        Integer deliveryId = integer(b, "delivery_method_id");
        long deliveryCost = deliveryId == null || store == null ? 0 : Shop.deliveryCost(shop.delivery(store, deliveryId), distance == null ? 0 : distance);
        Voucher v = shop.usableVoucher(r.user, integer(b, "voucher_id"), subTotal);
        long discount = Shop.voucherDiscount(v, subTotal);
        JsonObject d = new JsonObject();
        d.addProperty("sub_total", subTotal);
        d.addProperty("delivery_cost", deliveryCost);
        d.addProperty("discount", discount);
        d.addProperty("total", subTotal + deliveryCost - discount);
        if (v != null) d.add("voucher", Shop.voucherJson(v));
        return data(d);
    }

    private Store storeOfProduct(Integer id) {
        if (id != null) for (Store s : shop.stores.values()) for (Product p : s.products) if (p.id == id) return s;
        throw invalid("Unknown product " + id);
    }

    // POST api/v1/order: checkout; the server computes every amount and ignores the ones sent.
    JsonElement create(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        Integer customerId = integer(b, "customer_id");
        if (customerId != null && customerId != u.id) throw forbidden("customer_id is not the signed-in user");
        Integer storeId = integer(b, "mitra_id");
        if (storeId == null) throw invalid("mitra_id is required");
        Store s = shop.store(storeId);
        if (s.id == u.id) throw invalid("You cannot order from your own store");
        Integer typeIn = integer(b, "type");
        int type = typeIn == null ? 1 : typeIn;
        if (type < 1 || type > 3) throw invalid("type must be 1 (delivery), 2 (pickup) or 3 (personal shopper)");
        String service = type == 1 ? "delivery" : type == 2 ? "pickup" : "personal_shopper";
        if (!Catalog.offers(shop, s, service)) throw invalid(s.name + " does not offer " + service.replace('_', ' '));
        if ("TUTUP".equals(s.statusBuka)) throw invalid(s.name + " is closed");

        JsonArray detail = array(b, "detail");
        if (detail == null || detail.size() == 0) throw invalid("The order has no products");
        Map<Integer, OrderLine> lines = new LinkedHashMap<>();
        long subTotal = 0;
        for (JsonElement e : detail) {
            JsonObject d = obj(e, "detail item");
            Product p = shop.product(s, integer(d, "produk_id"));
            if (!p.available) throw invalid(p.name + " is not available");
            Integer qty = integer(d, "jumlah");
            checkQty(qty == null ? 0 : qty, p.name);
            OrderLine l = lines.computeIfAbsent(p.id, k -> line(p));
            l.qty += qty;
            checkQty(l.qty, p.name);
            subTotal += Shop.unitPrice(p) * qty;
        }
        if (subTotal < s.minimumPembelian) throw invalid("The minimum purchase at " + s.name + " is " + s.minimumPembelian);

        Order o = new Order();
        o.type = type;
        if (type != 2) {
            o.latitude = dbl(b, "cust_latitude");
            o.longitude = dbl(b, "cust_longitude");
            if (o.latitude == null || o.longitude == null) throw invalid("The delivery location is required");
            o.address = reqStr(b, "cust_alamat");
            o.distance = Shop.distanceKm(o.latitude, o.longitude, s.latitude, s.longitude);
            Integer deliveryId = integer(b, "metode_pengiriman_id");
            if (deliveryId == null) throw invalid("Choose a delivery method");
            o.delivery = shop.delivery(s, deliveryId);
            o.deliveryCost = Shop.deliveryCost(o.delivery, o.distance);
        } else {
            o.timePickup = str(b, "time_pickup");
            o.address = str(b, "cust_alamat");
        }
        o.landmark = str(b, "cust_patokan");
        Integer bankId = integer(b, "metode_pembayaran_id");
        if (bankId == null) throw invalid("Choose a payment method");
        o.bank = shop.paymentBank(bankId);
        o.voucher = shop.usableVoucher(u, integer(b, "voucher_id"), subTotal);
        o.discount = Shop.voucherDiscount(o.voucher, subTotal);
        Integer code = integer(b, "unique_code");
        o.uniqueCode = code != null && code >= 1 && code <= 999 ? code : 1 + shop.random.nextInt(199);

        o.id = shop.newId();
        o.state = NEW;
        o.customerId = u.id;
        o.storeId = s.id;
        o.date = Shop.now();
        o.invoice = "INV/" + o.date.substring(0, 10).replace("-", "") + "/" + o.id;
        o.note = str(b, "note");
        o.lines.addAll(lines.values());
        o.subTotal = subTotal;
        o.total = subTotal + o.deliveryCost - o.discount;
        if (o.voucher != null) u.vouchers.remove(Integer.valueOf(o.voucher.id));
        shop.orders.put(o.id, o);
        return data(json(o, u), "Order created; transfer " + (o.total + o.uniqueCode) + " to " + o.bank.bankName + " " + o.bank.accountNumber);
    }

    private static OrderLine line(Product p) {
        OrderLine l = new OrderLine();
        l.productId = p.id;
        l.name = p.name;
        l.description = p.description;
        l.image = p.image;
        l.price = p.price;
        l.discount = p.discount;
        l.commission = p.commission;
        l.categoryId = p.categoryId;
        l.unitId = p.unitId;
        return l;
    }

    /** The app's Order shape, as the viewer (buyer or store) reads it. */
    JsonObject json(Order o, User viewer) {
        User buyer = shop.users.get(o.customerId);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("status", o.state);
        j.addProperty("no_invoice", o.invoice);
        j.addProperty("date", o.date);
        j.addProperty("time_pickup", o.timePickup);
        j.add("store", shop.storeJson(shop.stores.get(o.storeId), o.distance, false));
        j.addProperty("type", o.type);
        j.addProperty("recipient_id", buyer.id);
        j.addProperty("recipient_name", buyer.name);
        j.addProperty("recipient_phone", buyer.phoneNumber);
        JsonObject loc = new JsonObject();
        loc.addProperty("address", o.address);
        if (o.latitude != null) loc.addProperty("latitude", o.latitude);
        if (o.longitude != null) loc.addProperty("longitude", o.longitude);
        loc.addProperty("info", o.landmark);
        j.add("location", loc);
        j.add("products", Shop.list(o.lines, shop::lineJson));
        j.addProperty("note", o.note);
        j.add("bank", Shop.tree(o.bank));
        if (o.delivery != null) j.add("delivery", Shop.deliveryJson(o.delivery, o.deliveryCost));
        if (o.voucher != null) j.add("voucher", Shop.voucherJson(o.voucher));
        j.addProperty("discount", o.discount);
        j.addProperty("total", o.total);
        if (o.rate != null) j.addProperty("rate", o.rate);
        j.addProperty("status_rate", o.rated);
        j.addProperty("unique_code", o.uniqueCode);
        return j;
    }

    private boolean isStoreOf(User u, Order o) { return Shop.isPartner(u) && o.storeId == u.id; }

    // GET api/v1/order?status=new|inprogress|done: the buyer's orders, or a partner's store orders; newest first.
    JsonElement list(Req r) {
        String group = r.q("status");
        List<String> states = group == null ? null : GROUPS.get(group);
        if (group != null && states == null) throw invalid("status must be new, inprogress or done");
        List<Order> out = new ArrayList<>();
        for (Order o : shop.orders.values()) {
            boolean mine = Shop.isPartner(r.user) ? o.storeId == r.user.id : o.customerId == r.user.id;
            if (mine && (states == null || states.contains(o.state))) out.add(0, o);
        }
        return data(Shop.list(out, o -> json(o, r.user)));
    }

    // GET api/v1/order/{order_id}
    JsonElement detail(Req r) {
        Order o = order(r);
        if (o.customerId != r.user.id && !isStoreOf(r.user, o)) throw forbidden("This is not your order");
        return data(json(o, r.user));
    }

    // GET api/v1/repeat_order: the buyer's received orders, newest first, to order again.
    JsonElement repeat(Req r) {
        List<Order> out = new ArrayList<>();
        for (Order o : shop.orders.values()) if (o.customerId == r.user.id && RECEIVED.equals(o.state)) out.add(0, o);
        return data(Shop.list(out, o -> json(o, r.user)));
    }

    private Order order(Req r) {
        Order o = shop.orders.get(r.paramInt(0));
        if (o == null) throw notFound("Order not found");
        return o;
    }

    /** The order for a buyer's move (asStore false) or the store's move (asStore true), in one of the given states. */
    private Order move(Req r, boolean asStore, String action, String... from) {
        Order o = order(r);
        if (asStore ? !isStoreOf(r.user, o) : o.customerId != r.user.id)
            throw forbidden(asStore ? "Only the order's store can " + action + " it" : "Only the buyer can " + action + " this order");
        if (!Arrays.asList(from).contains(o.state)) throw conflict("Cannot " + action + " an order that is \"" + o.state + "\"");
        return o;
    }

    /** Money paid by transfer goes back to the buyer's balance; a used voucher goes back to the buyer. */
    private void refund(Order o, boolean paid) {
        User buyer = shop.users.get(o.customerId);
        if (paid) buyer.saldo += o.total + o.uniqueCode;
        if (o.voucher != null && !buyer.vouchers.contains(o.voucher.id)) buyer.vouchers.add(o.voucher.id);
    }

    // POST api/v1/order/{id}/upload_proof: the stand-in checks the transfer proof at once (there is no admin here).
    JsonElement uploadProof(Req r) {
        Order o = move(r, false, "pay", NEW);
        JsonObject b = r.json();
        o.proofImage = shop.saveImage(reqStr(b, "image"), "image");
        o.proofName = str(b, "name");
        o.state = PAID;
        return message("Payment proof received and verified");
    }

    JsonElement cancel(Req r) {
        Order o = move(r, false, "cancel", NEW, PAID);
        refund(o, PAID.equals(o.state));
        o.state = CANCELLED;
        return message("Order cancelled");
    }

    JsonElement accept(Req r) {
        move(r, true, "accept", PAID).state = PROCESSING;
        return message("Order accepted");
    }

    JsonElement reject(Req r) {
        Order o = move(r, true, "reject", PAID);
        refund(o, true);
        o.state = REJECTED;
        return message("Order rejected; the buyer was refunded");
    }

    JsonElement send(Req r) {
        Order o = move(r, true, "send", PROCESSING);
        if (o.type == 2) throw conflict("A pickup order is not sent; mark it ready for pickup");
        o.state = SENT;
        return message("Order sent");
    }

    JsonElement pickupReady(Req r) {
        Order o = move(r, true, "mark ready", PROCESSING);
        if (o.type != 2) throw conflict("Only a pickup order can be ready for pickup");
        o.state = PICKUP_READY;
        return message("Order ready for pickup");
    }

    // POST .../receive: the store is paid the items less commission, plus delivery.
    JsonElement receive(Req r) {
        Order o = move(r, false, "receive", SENT, PICKUP_READY);
        o.state = RECEIVED;
        long commission = o.lines.stream().mapToLong(l -> l.commission * l.qty).sum();
        shop.users.get(o.storeId).saldo += o.subTotal - commission + o.deliveryCost;
        return message("Order received");
    }

    // POST .../rate {rate 1..5}: once per received order; updates the store's rating.
    JsonElement rate(Req r) {
        Order o = move(r, false, "rate", RECEIVED);
        if (o.rated) throw conflict("This order is already rated");
        Double rate = dbl(r.json(), "rate");
        if (rate == null || rate < 1 || rate > 5) throw invalid("rate must be 1 to 5");
        o.rate = rate;
        o.rated = true;
        Store s = shop.stores.get(o.storeId);
        s.rating = Math.round((s.rating * s.ratingCount + rate) / (s.ratingCount + 1) * 10) / 10.0;
        s.ratingCount++;
        return message("Thank you for rating");
    }

    // GET api/v1/shopping_list: what the store must buy for its accepted orders, one entry per order day.
    JsonElement shoppingList(Req r) {
        Store s = shop.ownStore(r.user);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<OrderLine>> day : toBuy(s).entrySet()) {
            JsonObject e = new JsonObject();
            e.addProperty("date", day.getKey() + "T00:00:00.000Z");
            e.addProperty("link", shop.baseUrl + "api/v1/shopping_list/export?store_id=" + s.id + "&date=" + day.getKey());
            e.add("products", Shop.list(day.getValue(), shop::lineJson));
            out.add(e);
        }
        return data(out);
    }

    /** Order day (yyyy-MM-dd) -> products summed over the store's orders in process. */
    private Map<String, List<OrderLine>> toBuy(Store s) {
        Map<String, Map<Integer, OrderLine>> days = new LinkedHashMap<>();
        for (Order o : shop.orders.values()) {
            if (o.storeId != s.id || !PROCESSING.equals(o.state)) continue;
            Map<Integer, OrderLine> m = days.computeIfAbsent(o.date.substring(0, 10), k -> new LinkedHashMap<>());
            for (OrderLine l : o.lines) {
                OrderLine sum = m.computeIfAbsent(l.productId, k -> {
                    OrderLine c = Shop.GSON.fromJson(Shop.GSON.toJson(l), OrderLine.class);
                    c.qty = 0;
                    return c;
                });
                sum.qty += l.qty;
            }
        }
        Map<String, List<OrderLine>> out = new LinkedHashMap<>();
        days.forEach((k, v) -> out.put(k, new ArrayList<>(v.values())));
        return out;
    }

    // GET api/v1/shopping_list/export?store_id&date: the link of a shopping-list entry, as CSV text.
    Object shoppingListExport(Req r) {
        Store s = shop.store(r.qInt("store_id"));
        String date = r.q("date");
        StringBuilder csv = new StringBuilder("product_id,name,qty\n");
        List<OrderLine> lines = toBuy(s).get(date);
        if (lines == null) throw notFound("Nothing to buy on " + date);
        for (OrderLine l : lines) csv.append(l.productId).append(',').append(l.name.replace(',', ' ')).append(',').append(l.qty).append('\n');
        return new ApiServer.Raw("text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
    }
}
