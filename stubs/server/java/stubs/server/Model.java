// Stands in for the shop server's database tables: the records the server keeps, read from seed.json.
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Plain records. Seed fields are read with Gson's lower_case_with_underscores naming. */
final class Model {
    private Model() {}

    static final class Seed {
        Settings settings;
        List<Province> provinces = new ArrayList<>();
        List<Place> places = new ArrayList<>();
        List<Unit> units = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Bank> paymentBanks = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
        List<Info> information = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>();
        List<User> users = new ArrayList<>();
    }

    static final class Settings {
        double nearestRadiusKm;
        long otpTtlSeconds;
        long tokenTtlSeconds;
        long minTopUp;
        int articlesPageSize;
    }

    static final class Province { int id; String code; String name; List<City> cities = new ArrayList<>(); }
    static final class City { int id; String code; String name; List<District> districts = new ArrayList<>(); }
    static final class District { int id; String code; String name; }
    static final class Place { String name; String secondary; double latitude; double longitude; List<String> types = new ArrayList<>(); }
    static final class Unit { int id; String name; }
    static final class Category { int id; String name; long commission; }
    static final class Bank { Integer id; String image; String bankName; String accountName; String accountNumber; }
    static final class Banner { String image; }
    static final class Info { String version; List<String> feature = new ArrayList<>(); }

    static final class Article {
        int id; String title; String image; String description; String createdAt;
        Integer categoryId; Integer partnerId; String actionText;
    }

    /** type "percent" (value %, capped by max_discount when > 0) or "amount" (value off). */
    static final class Voucher {
        int id; String code; String title; String subtitle; String description;
        String expired; String image; String type; long value; long maxDiscount; long minPurchase;
    }

    static final class User {
        int id; String name; String phoneNumber; String email; String password; String role;
        long saldo; long codBalance; String customerType; String myReferral; String avatar;
        String phoneNumberVerifiedAt; String notifToken; String referredBy;
        List<Integer> vouchers = new ArrayList<>();          // vouchers held and not yet used
        Set<Integer> redeemedVouchers = new HashSet<>();      // every voucher ever redeemed
        Bank bankAccount;
        List<BalanceRequest> topUps = new ArrayList<>();
        List<BalanceRequest> withdraws = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        Store store;                                          // partners only; store id = user id
    }

    static final class BalanceRequest {
        int id; String status; String code; long amount; boolean isWithdraw;
        transient boolean cod; transient Integer paymentMethodId; transient String proofImage; transient String accountName;
    }

    static final class Notification { String title; String body; String clickAction; String dataType; String dataId; String from; }

    static final class Store {
        int id; String name; String phoneNumber; String image; String cover; double rating; int ratingCount;
        String mitraSlogan; long minimumPembelian; String statusBuka; String statusApproval;
        double latitude; double longitude; String alamatMitra; String alamat;
        boolean semuaCakupan; List<Integer> coverage = new ArrayList<>();
        Service service = new Service();
        List<Delivery> deliveryMethods = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Recipe> recipes = new ArrayList<>();
    }

    static final class Service { Hours delivery = new Hours(); Hours pickup = new Hours(); Hours personalShopper = new Hours(); }

    static final class Hours {
        boolean active; String startHour; String endHour; String takeOrderStartHour; String takeOrderEndHour;
        List<Integer> days = new ArrayList<>();
    }

    static final class Delivery { int id; String name; String description; int firstKm; long priceFirstKm; long priceNextKm; boolean sameDay; }

    static final class Product {
        int id; int storeId; String name; String description; String image;
        long price; long discount; long commission; boolean available; int categoryId; int unitId;
    }

    static final class Recipe { int id; String name; List<Line> products = new ArrayList<>(); }
    static final class Line { int id; int qty; }

    /** One bought product, frozen at checkout. */
    static final class OrderLine {
        int productId; String name; String image; String description; long price; long discount; long commission;
        int qty; int categoryId; int unitId;
    }

    static final class Order {
        int id; String state; int customerId; int storeId; int type; String invoice; String date; String timePickup;
        Double latitude; Double longitude; String address; String landmark; String note;
        List<OrderLine> lines = new ArrayList<>();
        Delivery delivery; Bank bank; Voucher voucher; double distance;
        long subTotal; long deliveryCost; long discount; long total; int uniqueCode;
        String proofImage; String proofName; Double rate; boolean rated;
    }
}
