/*
 * Stands in for the accounts part of the app's back-end server: sign up, log in (password MD5),
 * social log in, tokens, the current user, password reset with a verification code, profile,
 * onboarding answers and content preferences. Subscription calls answer "not subscribed", except
 * for the web subscription (BlueSnap or FastSpring) that only test code gives an account
 * (BackendStub.subscribeOnWeb): its auto-renewal can be read and turned off.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.BackendStub.HttpError;
import backend.BackendStub.Req;

/**
 * Each handler here is registered with BackendStub.on in routes(); it reads a Req and returns the
 * JSON body, or throws HttpError for the status and message. Users are JsonObjects kept in
 * insertion order under a string id counted up from 1. Tokens map a random 32-hex-digit UUID to
 * that id, so deleteAccount drops every token of the account along with it. Private values sit in
 * each user's "_secret" object, and view strips it from the copy a handler returns: the password
 * MD5 (lower-case hex), provider ids, onboarding answers, os_version and autoRenew. A password
 * reset stores one six-digit code per email, which replaces any earlier code. A password_update
 * carrying that code removes it, so each code works once.
 */
final class Accounts {
    /** Fields a PUT users/current may change (the app sends one group at a time). */
    private static final String[] PROFILE_FIELDS = {"name", "lastName", "gender", "picture", "language_id",
            "measuring_system", "device_model"};
    private static final String[] ONBOARDING_FIELDS = {"userPersona", "userDescription", "initalClientsNumber",
            "contentPreferences"};
    private static final List<String> ONBOARDING_LISTS = List.of("userDescription", "contentPreferences");

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> resetCodes = new HashMap<>();
    final Map<String, List<String>> deepLinks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId;

    void routes(BackendStub s) {
        s.on("POST", "users/signup", this::signUp);
        s.on("POST", "users/login", this::login);
        s.on("POST", "users/login/social", this::socialLogin);
        s.on("GET", "users/search", r -> view(byEmailOr404(r.required("email"))));
        s.on("GET", "users/current", r -> view(r.user()));
        s.on("PUT", "users/current", this::updateProfile);
        s.on("DELETE", "users/current", this::deleteAccount);
        s.on("POST", "users/logout", r -> {
            r.user();
            tokens.remove(r.token);
            return BackendStub.message("Logged out");
        });
        s.on("POST", "users/password_reset", this::passwordReset);
        s.on("POST", "users/check_reset_code", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("reset_code_valid", codeMatches(r.required("email"), r.param("reset_code")));
            return o;
        });
        s.on("POST", "users/password_update", this::passwordUpdate);
        s.on("POST", "users/check_password", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("password_valid", r.required("password_md5").equalsIgnoreCase(secret(r.user(), "password_md5")));
            return o;
        });
        s.on("GET", "users/onboarding", r -> onboarding(r.user()));
        s.on("PUT", "users/onboarding", this::updateOnboarding);
        s.on("POST", "users/deeplink", r -> {
            r.user();
            // The link a sender made to an item, kept under the sender as chapter/item id.
            deepLinks.computeIfAbsent(r.required("sender_id"), k -> new ArrayList<>()).add(r.required("chapter") + "/" + r.required("item_id"));
            return BackendStub.message("Deeplink created");
        });
        // Purchase verification: the purchase is not granted; the user stays unpaid.
        s.on("PUT", "users/android/current", r -> view(r.user()));
        for (String shop : new String[]{"fastspring", "bluesnap"}) {
            s.on("GET", "users/" + shop + "/auto-renewal", r -> {
                JsonObject o = new JsonObject();
                o.addProperty("autoRenew", webSubscription(r, shop) != null && "true".equals(secret(r.user(), "autoRenew")));
                return o;
            });
            s.on("POST", "users/" + shop + "/auto-renewal", r -> {
                JsonObject user = webSubscription(r, shop);
                if (user == null || !"true".equals(secret(user, "autoRenew"))) return notSubscribed(r);
                secrets(user).addProperty("autoRenew", "false");
                return BackendStub.message("Auto renewal cancelled");
            });
            s.on("POST", "users/" + shop + "/switch-charge", this::notSubscribed);
        }
    }

    /**
     * Test code only: the account of this email becomes a web subscriber of the shop ("bluesnap" or
     * "fastspring") whose subscription renews by itself: the Individual plan billed yearly, paid until a
     * year from now (expiry_date in seconds). No call of the app's makes one.
     */
    void subscribeOnWeb(String email, String shop) {
        JsonObject user = byEmailOr404(email);
        String id = user.get("id").getAsString();
        user.addProperty("is_paid", true);
        if (shop.equals("fastspring")) {
            user.addProperty("fs_subscription_id", "fs-sub-" + id);
            user.addProperty("fs_account_id", "fs-acc-" + id);
        } else {
            user.addProperty("subscriptionId", "bs-sub-" + id);
            user.addProperty("accountId", "bs-acc-" + id);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("type", "indi");
        plan.addProperty("billing", "Yearly");
        user.add("paid_status", plan);
        user.addProperty("expiry_date", ZonedDateTime.now(ZoneOffset.UTC).plusYears(1).toEpochSecond());
        secrets(user).addProperty("autoRenew", "true");
    }

    /** The signed-in user when the subscription id asked for is their web subscription of the shop. */
    private JsonObject webSubscription(Req r, String shop) {
        JsonObject user = r.user();
        String key = shop.equals("fastspring") ? "fs_subscription_id" : "subscriptionId";
        String asked = r.param(shop.equals("fastspring") ? "fsSubscriptionId" : "subscriptionId");
        return user.has(key) && user.get(key).getAsString().equals(asked) ? user : null;
    }

    JsonObject userForToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private JsonElement signUp(Req r) {
        String email = r.required("email").trim();
        String md5 = r.param("password_md5");
        if (md5 == null || md5.isEmpty()) md5 = md5(r.required("open_password"));
        if (byEmail(email) != null) throw new HttpError(400, "User with this email already exists");
        JsonObject user = newUser(email, r.param("name"), r.param("language_id"));
        secrets(user).addProperty("password_md5", md5.toLowerCase());
        return signedIn(user, r);
    }

    private JsonElement login(Req r) {
        JsonObject user = byEmail(r.required("email").trim());
        String md5 = r.required("password_md5");
        if (user == null || !md5.equalsIgnoreCase(secret(user, "password_md5"))) {
            throw new HttpError(401, "Wrong email or password");
        }
        return signedIn(user, r);
    }

    /** Logs in the user of the provider id (or of the email); without one, makes the account, as sign-up through the provider. */
    private JsonElement socialLogin(Req r) {
        String kind = r.param("google_id") != null ? "google_id" : r.param("facebook_id") != null ? "facebook_id" : null;
        if (kind == null) throw new HttpError(400, "Missing field: google_id or facebook_id");
        String providerId = r.required(kind);
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (providerId.equals(secret(u, kind))) user = u;
        }
        String email = r.param("email");
        if (user == null && email != null && !email.isEmpty()) user = byEmail(email.trim());
        if (user == null) {
            if (email == null || email.isEmpty()) throw new HttpError(400, "Missing field: email");
            user = newUser(email.trim(), r.param("name"), null);
        }
        secrets(user).addProperty(kind, providerId);
        return signedIn(user, r);
    }

    private JsonElement updateProfile(Req r) {
        JsonObject user = r.user();
        for (String field : PROFILE_FIELDS) {
            if (r.param(field) != null) user.addProperty(field, r.param(field));
        }
        if (r.param("app_version") != null) user.addProperty("app_version_updated", r.param("app_version"));
        if (r.param("os_version") != null) secrets(user).addProperty("os_version", r.param("os_version"));
        return view(user);
    }

    private JsonElement deleteAccount(Req r) {
        String id = r.user().get("id").getAsString();
        users.remove(id);
        tokens.values().removeIf(id::equals);
        return BackendStub.message("Account deleted");
    }

    private JsonElement passwordReset(Req r) {
        String email = r.required("email").trim();
        byEmailOr404(email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(email, code);
        System.out.println("backend stand-in: password reset code for " + email + ": " + code);
        return BackendStub.message("Reset code sent");
    }

    /** With a reset code: the forgotten-password path. Without one, the signed-in user changes it. */
    private JsonElement passwordUpdate(Req r) {
        String md5 = r.param("password_md5");
        if (md5 == null || md5.isEmpty()) md5 = md5(r.required("open_password"));
        JsonObject user;
        if (r.param("reset_code") != null) {
            String email = r.required("email").trim();
            if (!codeMatches(email, r.param("reset_code"))) throw new HttpError(400, "Invalid reset code");
            resetCodes.remove(email);
            user = byEmailOr404(email);
        } else {
            user = r.user();
        }
        secrets(user).addProperty("password_md5", md5.toLowerCase());
        return BackendStub.message("Password updated");
    }

    private JsonElement updateOnboarding(Req r) {
        JsonObject user = r.user();
        JsonObject answers = secrets(user);
        for (String field : ONBOARDING_FIELDS) {
            JsonElement v = r.body.get(field);
            if (v != null) answers.add(field, v.isJsonPrimitive() && ONBOARDING_LISTS.contains(field) ? list(v) : v);
        }
        String completed = r.param("onboardingCompleted");
        if (completed != null) user.addProperty("onboardingCompleted", Boolean.parseBoolean(completed));
        return onboarding(user);
    }

    private JsonObject onboarding(JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("onboardingCompleted", user.get("onboardingCompleted"));
        JsonObject answers = secrets(user);
        for (String field : ONBOARDING_FIELDS) {
            if (answers.has(field)) o.add(field, answers.get(field));
        }
        return o;
    }

    private JsonElement notSubscribed(Req r) {
        r.user();
        throw new HttpError(400, "No active subscription");
    }

    private JsonObject newUser(String email, String name, String language) {
        String id = String.valueOf(++lastId);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("globalId", "user-" + id);
        u.addProperty("name", name == null ? "" : name);
        u.addProperty("email", email);
        u.addProperty("language_id", language == null || language.isEmpty() ? "en" : language);
        u.addProperty("is_playlist", false);
        u.addProperty("is_paid", false);
        u.addProperty("is_termsofuse", true);
        u.addProperty("ios_subscription", false);
        u.addProperty("android_subscription", false);
        u.addProperty("onboardingCompleted", false);
        u.addProperty("measuring_system", "metric");
        u.add("recentlySearched", new JsonArray());
        u.add("_secret", new JsonObject());
        users.put(id, u);
        return u;
    }

    private JsonObject signedIn(JsonObject user, Req r) {
        if (r.param("app_version") != null) user.addProperty("app_version_updated", r.param("app_version"));
        if (r.param("os_version") != null) secrets(user).addProperty("os_version", r.param("os_version"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        JsonObject o = view(user);
        o.addProperty("token", token);
        return o;
    }

    /** The user as LoginResponse, without its private part. */
    static JsonObject view(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("_secret");
        return o;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) {
            if (u.get("email").getAsString().equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private JsonObject byEmailOr404(String email) {
        JsonObject u = byEmail(email);
        if (u == null) throw new HttpError(404, "User not found");
        return u;
    }

    private boolean codeMatches(String email, String code) {
        return code != null && code.equals(resetCodes.get(email));
    }

    private static JsonObject secrets(JsonObject user) {
        return user.getAsJsonObject("_secret");
    }

    private static String secret(JsonObject user, String key) {
        JsonElement e = secrets(user).get(key);
        return e == null ? null : e.getAsString();
    }

    private static JsonArray list(JsonElement single) {
        JsonArray a = new JsonArray();
        for (String part : single.getAsString().split(",")) {
            if (!part.isBlank()) a.add(new JsonPrimitive(part.trim()));
        }
        return a;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
