// Stands in for the shop server's account side: register/OTP/login, profile, store status, bank account, balance, home, notifications.
package stubs.server;

import static stubs.server.Http.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import stubs.server.Model.*;

final class Accounts {
    private final Shop shop;

    Accounts(Shop shop) { this.shop = shop; }

    static boolean validPhone(String p) { return p != null && p.matches("\\+?[0-9]{9,15}"); }

    // POST api/register: an unverified buyer and an OTP sent to the phone.
    JsonElement register(Req r) {
        JsonObject b = r.json();
        String name = reqStr(b, "name");
        String phone = reqStr(b, "phone_number");
        String password = reqStr(b, "password");
        String email = str(b, "email");
        String referral = str(b, "referral_code");
        if (!validPhone(phone)) throw invalid("The phone number is not valid");
        if (password.length() < 6) throw invalid("The password needs at least 6 characters");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("The email address is not valid");
        if (shop.userByPhone(phone) != null) throw conflict("This phone number is already registered");
        User referrer = null;
        if (referral != null) {
            for (User u : shop.users.values()) if (referral.equalsIgnoreCase(u.myReferral)) referrer = u;
            if (referrer == null) throw invalid("Unknown referral code");
        }
        User u = new User();
        u.id = shop.newId();
        u.name = name;
        u.phoneNumber = phone;
        u.email = email;
        u.password = password;
        u.role = "CUSTOMER";
        u.customerType = "REGULAR";
        u.myReferral = (name.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ROOT) + u.id;
        u.referredBy = referrer == null ? null : referrer.myReferral;
        shop.users.put(u.id, u);
        shop.sendOtp(phone);
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("name", u.name);
        d.addProperty("phone_number", u.phoneNumber);
        d.addProperty("role", u.role);
        d.addProperty("customer_type", u.customerType);
        d.addProperty("my_referral", u.myReferral);
        if (u.referredBy != null) d.addProperty("kode_referal", u.referredBy);
        return data(d, "Registered; a verification code was sent to " + phone);
    }

    // POST api/user/verify: checks the last OTP; marks the phone verified and allows one password change.
    JsonElement verify(Req r) {
        JsonObject b = r.json();
        String phone = reqStr(b, "phone_number");
        String otp = reqStr(b, "otp");
        User u = shop.userByPhone(phone);
        if (u == null) throw notFound("This phone number is not registered");
        String sent = shop.otps.get(phone);
        if (sent == null) throw invalid("No verification code was sent to this phone");
        if (shop.otpExpiry.get(phone) < System.currentTimeMillis()) throw invalid("The verification code has expired; ask for a new one");
        if (!sent.equals(otp)) throw invalid("The verification code is wrong");
        shop.otps.remove(phone);
        if (u.phoneNumberVerifiedAt == null) u.phoneNumberVerifiedAt = Shop.now();
        shop.passwordResets.put(phone, System.currentTimeMillis() + shop.settings.otpTtlSeconds * 1000);
        return message("Phone number verified");
    }

    // POST api/forgot-password/request-otp: a new OTP to a registered phone.
    JsonElement requestOtp(Req r) {
        String phone = reqStr(r.json(), "phone_number");
        if (shop.userByPhone(phone) == null) throw notFound("This phone number is not registered");
        shop.sendOtp(phone);
        return message("A verification code was sent to " + phone);
    }

    // POST api/forgot-password/change: only after the phone's OTP was verified.
    JsonElement changePassword(Req r) {
        JsonObject b = r.json();
        String phone = reqStr(b, "phone_number");
        String password = reqStr(b, "password");
        User u = shop.userByPhone(phone);
        if (u == null) throw notFound("This phone number is not registered");
        Long until = shop.passwordResets.get(phone);
        if (until == null || until < System.currentTimeMillis()) throw forbidden("Verify the code sent to your phone first");
        if (password.length() < 6) throw invalid("The password needs at least 6 characters");
        u.password = password;
        shop.passwordResets.remove(phone);
        return message("Password changed; sign in with the new password");
    }

    // POST oauth/token: password grant; the reply is the app's Auth shape.
    JsonElement login(Req r) {
        JsonObject b = r.json();
        String grant = str(b, "grant_type");
        // A request without grant_type is taken as a password grant here, though OAuth 2.0 makes
        // grant_type required in every token request.
        if (grant != null && !grant.equals("password")) throw oauth(400, "unsupported_grant_type", "Only the password grant is supported");
        String username = str(b, "username");
        String password = str(b, "password");
        if (username == null || password == null) throw oauth(400, "invalid_request", "Phone number and password are required");
        User u = shop.userByPhone(username);
        // Wrong credentials get status 401 here, while OAuth 2.0 answers an invalid_grant error
        // with 400.
        if (u == null || !password.equals(u.password)) throw oauth(401, "invalid_grant", "The phone number or password is wrong");
        if (u.phoneNumberVerifiedAt == null) throw oauth(403, "unverified", "Verify your phone number before signing in");
        String fcm = str(b, "messaging_token");
        if (fcm != null) u.notifToken = fcm;
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", shop.settings.tokenTtlSeconds);
        o.addProperty("access_token", shop.issueToken(u));
        o.addProperty("refresh_token", java.util.UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    /** OAuth errors carry error/error_description (CoreResp reads them) as well as message. */
    private static ApiError oauth(int status, String error, String description) {
        ApiError e = new ApiError(status, description);
        e.body.addProperty("error", error);
        e.body.addProperty("error_description", description);
        return e;
    }

    // GET api/v1/user/profile
    JsonElement profile(Req r) { return data(shop.userJson(r.user)); }

    // PUT api/v1/user/profile: a changed phone becomes unverified and gets an OTP.
    JsonElement updateProfile(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        String name = reqStr(b, "name");
        String phone = reqStr(b, "phone_number");
        String email = str(b, "email");
        String password = str(b, "password");
        if (!validPhone(phone)) throw invalid("The phone number is not valid");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("The email address is not valid");
        User other = shop.userByPhone(phone);
        if (other != null && other != u) throw conflict("This phone number is already registered");
        if (password != null && password.length() < 6) throw invalid("The password needs at least 6 characters");
        String avatar = shop.saveImage(str(b, "image"), "image");
        u.name = name;
        u.email = email;
        if (avatar != null) u.avatar = avatar;
        if (password != null) u.password = password;
        String msg = "Profile saved";
        if (!phone.equals(u.phoneNumber)) {
            u.phoneNumber = phone;
            u.phoneNumberVerifiedAt = null;
            shop.sendOtp(phone);
            msg = "Profile saved; verify the new phone number with the code sent to it";
        }
        if (u.store != null) {
            Store s = u.store;
            String slogan = str(b, "mitra_slogan"), address = str(b, "alamat_mitra");
            Double lat = dbl(b, "latitude"), lng = dbl(b, "longitude");
            if (slogan != null) s.mitraSlogan = slogan;
            if (address != null) s.alamatMitra = address;
            if (lat != null && lng != null && (lat != 0.0 || lng != 0.0)) {
                if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw invalid("The location is not valid");
                s.latitude = lat;
                s.longitude = lng;
            }
        }
        return data(shop.userJson(u), msg);
    }

    // POST api/v1/status_store?status_buka=BUKA|TUTUP
    JsonElement storeStatus(Req r) {
        Store s = shop.ownStore(r.user);
        String status = r.q("status_buka");
        if (status == null) throw invalid("status_buka is required");
        status = status.toUpperCase(Locale.ROOT);
        if (!status.equals("BUKA") && !status.equals("TUTUP")) throw invalid("status_buka must be BUKA or TUTUP");
        s.statusBuka = status;
        return message(status.equals("BUKA") ? "The store is open" : "The store is closed");
    }

    // POST api/v1/notification: kept in the receiver's inbox and logged (the push is a stand-in).
    JsonElement notification(Req r) {
        JsonObject b = r.json();
        String to = reqStr(b, "user_id");
        User target;
        try {
            target = shop.users.get(Integer.parseInt(to));
        } catch (NumberFormatException e) {
            target = null;
        }
        if (target == null) throw notFound("No user " + to);
        Notification n = new Notification();
        n.title = reqStr(b, "title");
        n.body = reqStr(b, "body");
        n.clickAction = str(b, "click_action");
        n.dataType = str(b, "data_type");
        n.dataId = str(b, "data_id");
        n.from = String.valueOf(r.user.id);
        target.notifications.add(n);
        System.out.println("[stub server] push to user " + target.id + ": " + n.title + " - " + n.body);
        return message("Notification sent");
    }

    // GET api/v1/bank_account: the user's own payout account (no data when none is set).
    JsonElement bankAccount(Req r) {
        Bank b = r.user.bankAccount;
        return b == null ? message("No bank account yet") : data(Shop.tree(b));
    }

    // POST api/v1/bank_account: sets (replaces) the payout account.
    JsonElement saveBankAccount(Req r) {
        JsonObject b = r.json();
        Bank bank = new Bank();
        bank.bankName = reqStr(b, "bank_name");
        bank.accountName = reqStr(b, "account_name");
        bank.accountNumber = reqStr(b, "account_number");
        if (!bank.accountNumber.matches("[0-9]{5,20}")) throw invalid("The account number must be 5 to 20 digits");
        bank.id = r.user.bankAccount != null ? r.user.bankAccount.id : shop.newId();
        r.user.bankAccount = bank;
        return data(Shop.tree(bank), "Bank account saved");
    }

    // GET api/v1/topup: the account to transfer to, and the user's top-ups.
    JsonElement topUps(Req r) {
        JsonObject d = new JsonObject();
        if (!shop.paymentBanks.isEmpty()) d.add("payment_method", Shop.tree(shop.paymentBanks.get(0)));
        d.add("history", Shop.list(r.user.topUps, Shop::tree));
        return data(d);
    }

    // POST api/v1/topup: the stand-in checks the proof at once, so the balance grows now.
    JsonElement topUp(Req r) {
        JsonObject b = r.json();
        Long amount = lng(b, "amount");
        if (amount == null || amount < shop.settings.minTopUp) throw invalid("The top-up amount must be at least " + shop.settings.minTopUp);
        Integer bankId = integer(b, "payment_method_id");
        if (bankId == null) throw invalid("payment_method_id is required");
        shop.paymentBank(bankId);
        String proof = shop.saveImage(reqStr(b, "image"), "image");
        BalanceRequest t = new BalanceRequest();
        t.id = shop.newId();
        t.code = "TOPUP-" + t.id;
        t.amount = amount;
        t.isWithdraw = false;
        t.status = "Berhasil";
        t.paymentMethodId = bankId;
        t.proofImage = proof;
        t.accountName = str(b, "account_name");
        r.user.saldo += amount;
        r.user.topUps.add(0, t);
        return data(Shop.tree(t), "Top-up of " + amount + " received; balance is now " + r.user.saldo);
    }

    // GET api/v1/withdraw
    JsonElement withdraws(Req r) {
        User u = r.user;
        JsonObject d = new JsonObject();
        d.addProperty("balance", u.saldo);
        d.addProperty("cod_balance", u.codBalance);
        d.addProperty("transaction_total", shop.orders.values().stream()
                .filter(o -> o.storeId == u.id && Orders.RECEIVED.equals(o.state)).count());
        d.add("histories", Shop.list(u.withdraws, Shop::tree));
        return data(d);
    }

    // POST api/v1/withdraw: paid out at once to the user's bank account, from the balance or the COD balance.
    JsonElement withdraw(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        Long amount = lng(b, "amount");
        boolean cod = Boolean.TRUE.equals(bool(b, "is_cod"));
        if (amount == null || amount <= 0) throw invalid("The amount must be more than 0");
        if (u.bankAccount == null) throw invalid("Add a bank account before withdrawing");
        long available = cod ? u.codBalance : u.saldo;
        if (amount > available) throw invalid("The amount is more than the " + (cod ? "COD balance" : "balance") + " (" + available + ")");
        if (cod) u.codBalance -= amount; else u.saldo -= amount;
        BalanceRequest w = new BalanceRequest();
        w.id = shop.newId();
        w.code = "WD-" + w.id;
        w.amount = amount;
        w.isWithdraw = true;
        w.status = "Berhasil";
        w.cod = cod;
        u.withdraws.add(0, w);
        return data(Shop.tree(w), "Withdrawal of " + amount + " sent to " + u.bankAccount.bankName + " " + u.bankAccount.accountNumber);
    }

    // GET api/v1/home: banners, the user's balance and the first articles.
    JsonElement home(Req r) {
        JsonObject d = new JsonObject();
        d.add("banners", Shop.list(shop.banners, Shop::tree));
        d.addProperty("balance", r.user.saldo);
        d.add("articles", Shop.list(shop.articles.subList(0, Math.min(shop.settings.articlesPageSize, shop.articles.size())), shop::articleJson));
        return data(d);
    }
}
