// Stands in for the shop server's partner side: products and mass update, coverage, delivery methods, service hours, recipes.
package stubs.server;

import static stubs.server.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import stubs.server.Model.*;

final class Partner {
    private final Shop shop;

    Partner(Shop shop) { this.shop = shop; }

    // GET api/v1/product?q: the partner's own products (on sale or not) whose name holds q.
    JsonElement products(Req r) {
        Store s = shop.ownStore(r.user);
        String q = r.q("q");
        List<Product> hits = new ArrayList<>();
        for (Product p : s.products) if (q == null || p.name.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT))) hits.add(p);
        return data(Shop.list(hits, shop::productJson));
    }

    // POST api/v1/product (new) and PUT api/v1/product (edit by body id; absent fields stay).
    JsonElement saveProduct(Req r) {
        Store s = shop.ownStore(r.user);
        JsonObject b = r.json();
        boolean edit = r.method.equals("PUT");
        Product p;
        if (edit) {
            Integer id = integer(b, "id");
            if (id == null) throw invalid("id is required");
            p = shop.product(s, id);
        } else {
            p = new Product();
            p.storeId = s.id;
            p.available = true;
            p.name = reqStr(b, "name");
            if (lng(b, "price") == null) throw invalid("price is required");
            if (integer(b, "category_id") == null) throw invalid("category_id is required");
            if (integer(b, "unit_id") == null) throw invalid("unit_id is required");
        }
        String name = str(b, "name"), description = str(b, "description");
        Long price = lng(b, "price"), discount = lng(b, "discount"), commission = lng(b, "commission");
        Integer categoryId = integer(b, "category_id"), unitId = integer(b, "unit_id");
        Boolean available = bool(b, "available");
        long newPrice = price != null ? price : p.price, newDiscount = discount != null ? discount : p.discount;
        if (newPrice <= 0) throw invalid("price must be more than 0");
        if (newDiscount < 0 || newDiscount >= newPrice) throw invalid("discount must be 0 or more and less than the price");
        if (commission != null && commission < 0) throw invalid("commission must not be negative");
        if (categoryId != null) shop.category(categoryId);
        if (unitId != null) shop.unit(unitId);
        String image = shop.saveImage(str(b, "image"), "image");
        if (name != null) p.name = name;
        if (description != null) p.description = description;
        p.price = newPrice;
        p.discount = newDiscount;
        if (commission != null) p.commission = commission;
        if (categoryId != null) p.categoryId = categoryId;
        if (unitId != null) p.unitId = unitId;
        if (available != null) p.available = available;
        if (image != null) p.image = image;
        if (!edit) {
            p.id = shop.newId();
            s.products.add(p);
        }
        return data(shop.productJson(p), edit ? "Product updated" : "Product added");
    }

    // GET api/v1/product/export: the partner's products as an .xlsx sheet in the columns that mass_update reads.
    ApiServer.Raw productSheet(Req r) throws IOException {
        Store s = shop.ownStore(r.user);
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet("Products");
            String[] columns = {"id", "name", "description", "price", "discount", "commission", "available"};
            Row head = sheet.createRow(0);
            for (int i = 0; i < columns.length; i++) head.createCell(i).setCellValue(columns[i]);
            for (Product p : s.products) {
                Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                row.createCell(0).setCellValue(p.id);
                row.createCell(1).setCellValue(p.name);
                row.createCell(2).setCellValue(p.description);
                row.createCell(3).setCellValue(p.price);
                row.createCell(4).setCellValue(p.discount);
                row.createCell(5).setCellValue(p.commission);
                row.createCell(6).setCellValue(p.available);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            book.write(out);
            return new ApiServer.Raw("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", out.toByteArray());
        }
    }

    // POST api/v1/mass_update (multipart, part "file"): an .xlsx or .xls sheet (its first sheet), header row
    // naming the columns id (required), name, description, price, discount, commission, available; empty
    // cells keep the value. Every row is checked before any product changes.
    JsonElement massUpdate(Req r) {
        Store s = shop.ownStore(r.user);
        byte[] file = filePart(r);
        List<String[]> rows = new ArrayList<>();
        try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(file))) {
            DataFormatter text = new DataFormatter();
            for (Row row : book.getSheetAt(0)) {
                String[] cells = new String[Math.max(row.getLastCellNum(), 0)];
                for (int i = 0; i < cells.length; i++) cells[i] = text.formatCellValue(row.getCell(i));
                if (!String.join("", cells).isBlank()) rows.add(cells);
            }
        } catch (IOException | RuntimeException e) {
            throw invalid("The file is not an .xlsx or .xls sheet");
        }
        if (rows.isEmpty()) throw invalid("The file is empty");
        String[] header = rows.get(0);
        Map<String, Integer> col = new HashMap<>();
        for (int i = 0; i < header.length; i++) col.put(header[i].trim().toLowerCase(Locale.ROOT), i);
        if (!col.containsKey("id")) throw invalid("The first row must name the columns and include id");
        List<Runnable> changes = new ArrayList<>();
        Set<Integer> touched = new LinkedHashSet<>();
        for (int n = 1; n < rows.size(); n++) {
            String[] cells = rows.get(n);
            String where = "Row " + (n + 1) + ": ";
            Map<String, String> v = new HashMap<>();
            col.forEach((k, i) -> {
                if (i < cells.length && !cells[i].trim().isEmpty()) v.put(k, cells[i].trim());
            });
            Product p;
            try {
                p = shop.product(s, Integer.parseInt(v.getOrDefault("id", "")));
            } catch (NumberFormatException | ApiError e) {
                throw invalid(where + "unknown product id " + v.get("id"));
            }
            long price = num(v, "price", p.price, where), discount = num(v, "discount", p.discount, where);
            long commission = num(v, "commission", p.commission, where);
            if (price <= 0 || discount < 0 || discount >= price || commission < 0) throw invalid(where + "price must be more than 0 and discount less than the price");
            Boolean available = null;
            if (v.containsKey("available")) {
                String a = v.get("available").toLowerCase(Locale.ROOT);
                if (Set.of("1", "true", "yes", "ya").contains(a)) available = true;
                else if (Set.of("0", "false", "no", "tidak").contains(a)) available = false;
                else throw invalid(where + "available must be true or false");
            }
            Boolean avail = available;
            touched.add(p.id);
            changes.add(() -> {
                if (v.containsKey("name")) p.name = v.get("name");
                if (v.containsKey("description")) p.description = v.get("description");
                p.price = price;
                p.discount = discount;
                p.commission = commission;
                if (avail != null) p.available = avail;
            });
        }
        changes.forEach(Runnable::run);
        JsonObject d = new JsonObject();
        d.addProperty("updated", touched.size());
        return data(d, touched.size() + " products updated");
    }

    private static long num(Map<String, String> v, String k, long old, String where) {
        if (!v.containsKey(k)) return old;
        try {
            return Long.parseLong(v.get(k));
        } catch (NumberFormatException e) {
            throw invalid(where + k + " must be a whole number");
        }
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] filePart(Req r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw badRequest("Send the file as multipart/form-data");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            if (!head.matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        throw invalid("The upload has no part named file");
    }

    // GET api/v1/mitra/cakupan
    JsonElement coverage(Req r) {
        Store s = shop.ownStore(r.user);
        JsonObject d = new JsonObject();
        d.addProperty("semua_cakupan", s.semuaCakupan);
        JsonArray districts = new JsonArray();
        for (Province p : shop.provinces)
            for (City c : p.cities)
                for (District x : c.districts) if (s.coverage.contains(x.id)) districts.add(Shop.areaJson(x.id, x.code, x.name));
        d.add("kecamatan", districts);
        return data(d);
    }

    // POST api/v1/mitra/cakupan {semua_cakupan, district_id[]}: all areas, or the listed districts.
    JsonElement setCoverage(Req r) {
        Store s = shop.ownStore(r.user);
        JsonObject b = r.json();
        boolean all = Boolean.TRUE.equals(bool(b, "semua_cakupan"));
        List<Integer> ids = new ArrayList<>();
        JsonArray a = array(b, "district_id");
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) ids.add(e.getAsInt());
        if (!all && ids.isEmpty()) throw invalid("Choose at least one district, or all areas");
        Set<Integer> known = new LinkedHashSet<>();
        shop.provinces.forEach(p -> p.cities.forEach(c -> c.districts.forEach(d -> known.add(d.id))));
        for (int id : ids) if (!known.contains(id)) throw invalid("Unknown district " + id);
        s.semuaCakupan = all;
        s.coverage = all ? new ArrayList<>() : new ArrayList<>(new LinkedHashSet<>(ids));
        return message("Coverage saved");
    }

    // GET api/v1/delivery: the partner's own delivery methods.
    JsonElement deliveries(Req r) {
        Store s = shop.ownStore(r.user);
        return data(Shop.list(s.deliveryMethods, d -> Shop.deliveryJson(d, d.priceFirstKm)));
    }

    // POST api/v1/delivery (new) and PUT api/v1/delivery (edit by body id).
    JsonElement saveDelivery(Req r) {
        Store s = shop.ownStore(r.user);
        JsonObject b = r.json();
        boolean edit = r.method.equals("PUT");
        Delivery d = edit ? shop.delivery(s, integer(b, "id")) : new Delivery();
        String name = edit ? str(b, "name") : reqStr(b, "name");
        Integer km = integer(b, "kilometer");
        Long first = lng(b, "price_first_km"), next = lng(b, "price_next_km");
        if (!edit && (km == null || first == null)) throw invalid("kilometer and price_first_km are required");
        if ((km != null && km < 0) || (first != null && first < 0) || (next != null && next < 0)) throw invalid("Kilometers and prices must not be negative");
        if (name != null) d.name = name;
        String description = str(b, "description");
        if (description != null) d.description = description;
        if (km != null) d.firstKm = km;
        if (first != null) d.priceFirstKm = first;
        if (next != null) d.priceNextKm = next;
        Boolean sameDay = bool(b, "same_day");
        if (sameDay != null) d.sameDay = sameDay;
        if (!edit) {
            d.id = shop.newId();
            s.deliveryMethods.add(d);
        }
        return data(Shop.deliveryJson(d, d.priceFirstKm), edit ? "Delivery method updated" : "Delivery method added");
    }

    // GET api/v1/mitra/{store_id}/service (the app sends the partner's user id, which is its store id).
    JsonElement service(Req r) {
        return data(Shop.tree(shop.store(r.paramInt(0)).service));
    }

    // POST api/v1/mitra/{store_id}/service: the owner replaces the sections it sends.
    JsonElement setService(Req r) {
        Store s = shop.store(r.paramInt(0));
        if (s != shop.ownStore(r.user)) throw forbidden("You can only change your own service hours");
        Service in = Shop.GSON.fromJson(r.json(), Service.class);
        JsonObject b = r.json();
        if (get(b, "delivery") != null) s.service.delivery = hours(in.delivery, "delivery");
        if (get(b, "pickup") != null) s.service.pickup = hours(in.pickup, "pickup");
        if (get(b, "personal_shopper") != null) s.service.personalShopper = hours(in.personalShopper, "personal shopper");
        return data(Shop.tree(s.service), "Service hours saved");
    }

    private static Hours hours(Hours h, String what) {
        if (h.days == null) h.days = new ArrayList<>();
        for (String t : new String[]{h.startHour, h.endHour, h.takeOrderStartHour, h.takeOrderEndHour})
            if (t != null && !t.matches("([01][0-9]|2[0-3]):[0-5][0-9](:[0-5][0-9])?")) throw invalid("The " + what + " hours must be HH:mm");
        for (int d : h.days) if (d < 1 || d > 7) throw invalid("The " + what + " days must be 1 (Monday) to 7 (Sunday)");
        if (h.active) {
            if (h.startHour == null || h.endHour == null) throw invalid("Give the " + what + " opening and closing hours");
            if (h.startHour.compareTo(h.endHour) >= 0) throw invalid("The " + what + " opening hour must be before the closing hour");
            if (h.days.isEmpty()) throw invalid("Choose at least one " + what + " day");
        }
        return h;
    }

    // GET api/v1/mitra/{store_id}/recipe
    JsonElement recipes(Req r) {
        Store s = shop.store(r.paramInt(0));
        return data(Shop.list(s.recipes, x -> recipeJson(s, x)));
    }

    private JsonObject recipeJson(Store s, Recipe x) {
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("name", x.name);
        JsonArray ps = new JsonArray();
        for (Line l : x.products)
            for (Product p : s.products) if (p.id == l.id) ps.add(shop.productJson(p, l.qty));
        o.add("products", ps);
        return o;
    }

    private Store ownerStore(Req r) {
        Store s = shop.store(r.paramInt(0));
        if (s != shop.ownStore(r.user)) throw forbidden("You can only change your own recipes");
        return s;
    }

    private Recipe recipe(Store s, int id) {
        for (Recipe x : s.recipes) if (x.id == id) return x;
        throw notFound("Recipe not found");
    }

    // POST api/v1/mitra/{store_id}/recipe and PUT .../recipe/{id}: a name and the store's products with quantities.
    JsonElement saveRecipe(Req r) {
        Store s = ownerStore(r);
        boolean edit = r.method.equals("PUT");
        Recipe x = edit ? recipe(s, r.paramInt(1)) : new Recipe();
        JsonObject b = r.json();
        String name = reqStr(b, "name");
        JsonArray ps = array(b, "products");
        if (ps == null || ps.size() == 0) throw invalid("A recipe needs at least one product");
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : ps) {
            JsonObject p = obj(e, "product");
            Line l = new Line();
            l.id = shop.product(s, integer(p, "id")).id;
            Integer qty = integer(p, "qty");
            if (qty == null || qty < 1 || qty > 99) throw invalid("Each recipe product needs a quantity of 1 to 99");
            l.qty = qty;
            lines.add(l);
        }
        x.name = name;
        x.products = lines;
        if (!edit) {
            x.id = shop.newId();
            s.recipes.add(x);
        }
        return data(recipeJson(s, x), edit ? "Recipe updated" : "Recipe added");
    }

    // DELETE api/v1/mitra/{store_id}/recipe/{id}: the reply holds the removed recipe.
    JsonElement deleteRecipe(Req r) {
        Store s = ownerStore(r);
        Recipe x = recipe(s, r.paramInt(1));
        s.recipes.remove(x);
        return data(recipeJson(s, x), "Recipe deleted");
    }
}
