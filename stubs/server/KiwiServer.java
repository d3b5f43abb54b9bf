/*
 * Stand-in for the Kiwi SDK's server (manifest meta-data KIWI_SERVER_URL, http://localhost:8765/kiwi/), served by
 * ApiServer under /kiwi/. It registers installs and users (tags, private settings, subscriptions), answers the
 * scenarios, shared settings, application keys and the country of an address from stubs/server/data/kiwi.json, the
 * date and time by its clock, and keeps event batches, feedback, newsletter and media records. Accounts sign up with
 * an e-mail and password, a Facebook token (which stands for its user: Facebook isn't asked) or an MSISDN and the
 * pincode sent to it; sign-in checks the credential and issues a token. E-mails and SMS are not sent: they go to the
 * table "outbox" (an e-mail's confirmation link is GET /kiwi/auth/email/confirm?code=). SBT users sign up and in the
 * same way. Billing answers unpaid: a purchase is paid only once a test calls setPaid(purchaseToken); a promo code is
 * valid only once a test calls addPromocode(code).
 * What it holds is JSON text in JDK maps kept in the system properties, so that copies of this class in other class
 * loaders (Robolectric's) share it; tests read it with table(name).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Each request reaches handle, which has route pick a branch by the HTTP method and the path after
 * /kiwi/. It then writes the returned JSON with status 200, with the status and message of an
 * ApiServer.Fail, or with 400 when parsing or a JSON or number conversion throws. Route decodes
 * the query into a map and lets GET auth/email/confirm through before checking X-Application-Key
 * against kiwi.json's application_keys. It then maps a "Bearer " token to an account through the
 * "tokens" table, and reads the (possibly gzipped) body only for POST requests. The helpers get
 * and put parse and rewrite whole JSON texts, so a branch that changes a stored user, account,
 * credential or subscription has to put it back for the change to last. The "events", "outbox",
 * "feedback" and "media" tables take entries under keys 1, 2, 3 and so on, and lookups through
 * known answer 404 for a null or absent key.
 */
public class KiwiServer implements HttpHandler {

    private static final String STORE = "stubs.server.KiwiServer.store";
    private static final String EMAIL = "1", FACEBOOK = "2", MSISDN = "3";

    private final JsonObject data;

    KiwiServer() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(ApiServer.DATA_DIR + "kiwi.json")), "UTF-8"))
                .getAsJsonObject();
    }

    /** Makes the purchase paid: the store's answer that no setting of the stand-in gives. Only tests call it. */
    public static void setPaid(String purchaseToken) {
        table("paid").put(purchaseToken, "true");
    }

    /** Makes a promo code valid. Only tests call it. */
    public static void addPromocode(String code) {
        table("promocodes").put(code, "true");
    }

    /** A table of what the server holds, by key, each value JSON text. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> table(String name) {
        synchronized (System.getProperties()) {
            Map<String, Map<String, String>> store = (Map<String, Map<String, String>>) System.getProperties().get(STORE);
            if (store == null) {
                store = new HashMap<String, Map<String, String>>();
                System.getProperties().put(STORE, store);
            }
            if (!store.containsKey(name)) {
                store.put(name, Collections.synchronizedMap(new LinkedHashMap<String, String>()));
            }
            return store.get(name);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            out = route(exchange);
        } catch (ApiServer.Fail f) {
            code = f.code;
            out = object("error", f.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            code = 400;
            out = object("error", "unreadable request: " + e);
        }
        byte[] bytes = out.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonElement route(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/kiwi/".length());
        if (key.equals("GET auth/email/confirm")) {
            return confirm(q.get("code"));
        }
        if (!has(data.getAsJsonArray("application_keys"), exchange.getRequestHeaders().getFirst("X-Application-Key"))) {
            throw new ApiServer.Fail(401, "unknown application key");
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String account = auth != null && auth.startsWith("Bearer ") ? table("tokens").get(auth.substring(7)) : null;
        JsonObject body = key.startsWith("POST ") ? body(exchange) : null;
        switch (key) {
            case "POST user/identify":
                return identify(body);
            case "POST user/install":
                return install(body);
            case "GET user/profile":
                return profile(user(q.get("user_id")));
            case "POST user/tags":
                JsonObject tagged = user(string(body, "user_id"));
                tagged.add("tags", body.has("tags") ? body.get("tags") : new JsonArray());
                put("users", string(tagged, "user_id"), tagged);
                return object("tags", tagged.get("tags"));
            case "POST user/private-settings":
                JsonObject owner = user(string(body, "user_id"));
                for (Map.Entry<String, JsonElement> namespace : body.getAsJsonObject("data").entrySet()) {
                    owner.getAsJsonObject("private_settings").add(namespace.getKey(), namespace.getValue());
                }
                put("users", string(owner, "user_id"), owner);
                return object("private_settings", owner.get("private_settings"));
            case "POST events":
                for (JsonElement event : body.getAsJsonArray("events")) {
                    event.getAsJsonObject().add("user_id", body.get("user_id"));
                    append("events", event);
                }
                return object("received", body.getAsJsonArray("events").size());
            case "GET services/geolocation":
                return country(q.containsKey("ip_address") ? q.get("ip_address") : exchange.getRemoteAddress().getAddress().getHostAddress());
            case "GET services/datetime":
                return object("timestamp", System.currentTimeMillis(), "timezone", TimeZone.getDefault().getID());
            case "POST feedback":
            case "POST media":
                return object("received", append(key.substring(5), body));
            case "POST newsletter/subscribe":
                put("newsletter", need(body, "email"), body);
                return object("subscribed", string(body, "email"));
            case "POST auth/sign-up":
                return signUp(body);
            case "POST auth/sign-in":
                return signIn(body);
            case "POST auth/refresh-token":
                table("tokens").remove(auth == null ? "" : auth.substring(7));
                return account != null ? object("auth_token", token(account)) : new JsonObject();
            case "POST auth/logout":
                table("tokens").remove(auth == null ? "" : auth.substring(7));
                return object("signed_out", account != null);
            case "POST auth/credential-status":
                String credential = string(body.getAsJsonObject("credentials"), "credential");
                return new JsonPrimitive(credential == null || credential.isEmpty() ? 2
                        : table("credentials").containsKey(string(body, "authentication_platform_id") + ":" + credential) ? 0 : 1);
            case "POST auth/email/forgot-password":
            case "POST auth/email/change-password":
            case "POST auth/email/resend-confirmation":
                return mail(string(body, "email"), key.substring("POST auth/email/".length()));
            case "POST auth/msisdn/pincode":
                return sendPincode(body);
            case "GET auth/msisdn/pincode":
                return object("pincode", table("install_pincodes").get(known("install_pincodes", q.get("app_install_id"))));
            case "GET account/profile":
                return account == null ? object("operation_status", "ERROR_INVALID_TOKEN")
                        : object("operation_status", "SUCCESS", "account_profile", accountProfile(account));
            case "POST account/context":
                return updateContext(account, body);
            case "POST account/link-subscription":
                return link(account, body);
            case "POST billing/register":
                return register(body);
            case "GET billing/subscription":
                JsonObject subscription = get("subscriptions", known("subscriptions", q.get("id")));
                if (!string(subscription, "user_id").equals(q.get("user_id"))) {
                    throw new ApiServer.Fail(404, "no subscription " + q.get("id") + " of user " + q.get("user_id"));
                }
                return subscription(subscription);
            case "POST promocode/validate":
                return object("valid", table("promocodes").containsKey(need(body, "code")));
            case "POST sbt/sign-up":
                return sbtSignUp(body);
            case "POST sbt/sign-in":
                return sbtSignIn(body);
            case "POST sbt/profile":
            case "POST sbt/update-profile":
                return sbtProfile(body, key.endsWith("update-profile"));
            case "POST sbt/forgot-password":
            case "POST sbt/verify-email":
                String address = string(body, "email");
                boolean exists = address != null && table("sbt_users").containsKey(address);
                if (exists && key.endsWith("forgot-password")) {
                    append("outbox", object("to", address, "subject", "SBT password"));
                }
                return object("status", address == null ? 400 : key.endsWith("verify-email") ? (exists ? 210 : 211) : exists ? 200 : 402);
            default:
                throw new ApiServer.Fail(404, "no such resource: " + key);
        }
    }

    // ---- installs and users

    /** A user known by one of the device's ids. */
    private JsonElement identify(JsonObject ids) {
        for (String install : table("installs").values()) {
            JsonObject known = new JsonParser().parse(install).getAsJsonObject();
            for (String id : new String[] {"android_id", "advertising_id", "imei", "platform_account_email"}) {
                if (string(ids, id) != null && string(ids, id).equals(string(known, id))) {
                    return object("status", 1, "user_id", string(known, "user_id"));
                }
            }
        }
        return object("status", 0);
    }

    private JsonElement install(JsonObject request) {
        String userId = string(request, "user_id") != null && table("users").containsKey(string(request, "user_id"))
                ? string(request, "user_id") : UUID.randomUUID().toString();
        request.addProperty("user_id", userId);
        put("installs", need(request, "app_install_id"), request);
        if (!table("users").containsKey(userId)) {
            put("users", userId, object("user_id", userId, "tags", new JsonArray(), "private_settings", new JsonObject(),
                    "subscriptions", new JsonArray()));
        }
        JsonObject user = user(userId);
        user.add("app_install_id", request.get("app_install_id"));
        user.add("scenario_id", request.get("scenario_id"));
        put("users", userId, user);
        return profile(user);
    }

    private JsonObject user(String userId) {
        return get("users", known("users", userId));
    }

    /** The user's profile, with the scenarios and the shared settings of the app. */
    private JsonElement profile(JsonObject user) {
        JsonObject info = object("user_id", user.get("user_id"), "app_install_id", user.get("app_install_id"),
                "scenario_id", user.get("scenario_id"), "tags", user.get("tags"));
        JsonArray subscriptions = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("subscriptions")) {
            subscriptions.add(subscription(get("subscriptions", id.getAsString())));
        }
        return object("user_info", info, "scenario", data.get("scenarios"), "shared_settings", data.get("shared_settings"),
                "private_settings", user.get("private_settings"), "subscriptions", subscriptions);
    }

    /** The country of the longest address prefix in kiwi.json that the address starts with. */
    private JsonElement country(String address) {
        String country = null;
        int length = 0;
        for (Map.Entry<String, JsonElement> prefix : data.getAsJsonObject("countries").entrySet()) {
            if (address.startsWith(prefix.getKey()) && prefix.getKey().length() > length) {
                country = prefix.getValue().getAsString();
                length = prefix.getKey().length();
            }
        }
        if (country == null) {
            throw new ApiServer.Fail(404, "no country known for " + address);
        }
        return object("ip_address", address, "country_code", country);
    }

    // ---- accounts

    /** The platform and the credential's identifier: the e-mail, the Facebook token or the MSISDN. */
    private static String credentialKey(JsonObject request) {
        String platform = string(request, "authentication_platform_id");
        JsonObject credentials = request.getAsJsonObject("credentials");
        String id = string(credentials, EMAIL.equals(platform) ? "email" : FACEBOOK.equals(platform) ? "access_token" : "msisdn");
        return id == null || id.isEmpty() ? null : platform + ":" + id;
    }

    /** Whether the request's password or pincode is the credential's. */
    private static boolean proves(JsonObject request, JsonObject credential) {
        String platform = string(request, "authentication_platform_id");
        JsonObject given = request.getAsJsonObject("credentials");
        if (EMAIL.equals(platform)) {
            return string(given, "password") != null && string(given, "password").equals(string(credential, "password"));
        }
        return !MSISDN.equals(platform) || string(given, "pincode") != null
                && string(given, "pincode").equals(table("pincodes").get(string(given, "msisdn")));
    }

    private JsonElement signUp(JsonObject request) {
        String key = credentialKey(request);
        if (key == null || !proves(request, object("password", string(request.getAsJsonObject("credentials"), "password")))) {
            return object("sign_up_operation_status", "ERROR_INVALID_CREDENTIAL");
        }
        if (table("credentials").containsKey(key)) {
            return object("sign_up_operation_status", "ERROR_CREDENTIAL_ALREADY_EXISTS");
        }
        String account = UUID.randomUUID().toString();
        String id = key.substring(2);
        put("accounts", account, object("account_id", account, "email", key.startsWith(EMAIL) ? id : null,
                "msisdn", key.startsWith(MSISDN) ? Long.valueOf(id) : null, "context", new JsonObject(), "subscriptions", new JsonArray()));
        put("credentials", key, object("account_id", account, "password", string(request.getAsJsonObject("credentials"), "password"),
                "validated", !key.startsWith(EMAIL)));
        if (key.startsWith(EMAIL)) {
            confirmationMail(id, key);
            return object("sign_up_operation_status", "SUCCESS");
        }
        return object("sign_up_operation_status", "SUCCESS", "auth_token", token(account));
    }

    private JsonElement signIn(JsonObject request) {
        String key = credentialKey(request);
        JsonObject credential = key != null && table("credentials").containsKey(key) ? get("credentials", key) : null;
        if (credential == null) {
            return object("sign_in_operation_status", "ERROR_CREDENTIAL_DOES_NOT_EXIST");
        }
        if (!proves(request, credential)) {
            return object("sign_in_operation_status", "ERROR_INVALID_CREDENTIAL");
        }
        boolean validated = credential.get("validated").getAsBoolean();
        if (!validated && !"true".equals(string(request, "skip_credential_status_validation"))) {
            return object("sign_in_operation_status", "ERROR_CREDENTIAL_NOT_VALIDATED");
        }
        String account = string(credential, "account_id");
        return object("sign_in_operation_status", validated ? "SUCCESS" : "SUCCESS_CREDENTIAL_NOT_VALIDATED",
                "auth_token", token(account), "account_profile", accountProfile(account));
    }

    private static String token(String account) {
        String token = UUID.randomUUID().toString();
        table("tokens").put(token, account);
        return token;
    }

    private static void confirmationMail(String email, String credential) {
        String code = UUID.randomUUID().toString();
        table("confirmations").put(code, credential);
        append("outbox", object("to", email, "subject", "confirm your e-mail", "link", ApiServer.BASE + "/kiwi/auth/email/confirm?code=" + code));
    }

    private JsonElement confirm(String code) {
        String key = table("confirmations").get(known("confirmations", code));
        JsonObject credential = get("credentials", key);
        credential.addProperty("validated", true);
        put("credentials", key, credential);
        return object("confirmed", key.substring(2));
    }

    private JsonElement mail(String email, String kind) {
        if (email == null || email.isEmpty()) {
            return object("status", "ERROR_MISSING_EMAIL");
        }
        if (!table("credentials").containsKey(EMAIL + ":" + email)) {
            return object("status", "CREDENTIAL_NOT_FOUND");
        }
        if (kind.equals("resend-confirmation")) {
            confirmationMail(email, EMAIL + ":" + email);
        } else {
            append("outbox", object("to", email, "subject", kind, "link", ApiServer.BASE + "/kiwi/auth/email/" + kind + "?code="
                    + UUID.randomUUID()));
        }
        return object("status", "REQUEST_ACCEPTED");
    }

    /** Sends a new pincode to the MSISDN (to the outbox), and keeps it for it and for the install that asked. */
    private JsonElement sendPincode(JsonObject request) {
        String msisdn = string(request.getAsJsonObject("credentials"), "msisdn");
        if (msisdn == null || msisdn.isEmpty()) {
            return object("status", "ERROR_MISSING_MSISDN");
        }
        String pincode = String.format("%04d", new Random().nextInt(10000));
        table("pincodes").put(msisdn, pincode);
        table("install_pincodes").put(need(request, "app_install_id"), pincode);
        append("outbox", object("to", msisdn, "sms", "PIN " + pincode));
        return object("status", "REQUEST_ACCEPTED");
    }

    private JsonObject accountProfile(String account) {
        JsonObject profile = get("accounts", account);
        JsonArray subscriptions = new JsonArray();
        for (JsonElement id : profile.getAsJsonArray("subscriptions")) {
            subscriptions.add(subscription(get("subscriptions", id.getAsString())));
        }
        profile.add("subscriptions", subscriptions);
        return profile;
    }

    private JsonElement updateContext(String account, JsonObject request) {
        if (account == null) {
            return object("update_account_context_operation_status", "ERROR_INVALID_TOKEN");
        }
        JsonObject stored = get("accounts", account);
        for (Map.Entry<String, JsonElement> name : request.getAsJsonObject("data").entrySet()) {
            JsonObject values = stored.getAsJsonObject("context").has(name.getKey())
                    ? stored.getAsJsonObject("context").getAsJsonObject(name.getKey()) : new JsonObject();
            for (Map.Entry<String, JsonElement> value : name.getValue().getAsJsonObject().entrySet()) {
                values.add(value.getKey(), value.getValue());
            }
            stored.getAsJsonObject("context").add(name.getKey(), values);
        }
        put("accounts", account, stored);
        return object("update_account_context_operation_status", "SUCCESS");
    }

    private JsonElement link(String account, JsonObject request) {
        String id = string(request, "subscription_id");
        String status;
        if (account == null) {
            status = "ERROR_INVALID_TOKEN";
        } else if (id == null || !table("subscriptions").containsKey(id)) {
            status = "ERROR_SUBSCRIPTION_NOT_FOUND";
        } else if (!string(get("subscriptions", id), "user_id").equals(string(request, "user_id"))) {
            status = "ERROR_USER_NOT_AUTHORIZED_TO_SUBSCRIPTION";
        } else if (string(get("subscriptions", id), "account_id") != null) {
            status = account.equals(string(get("subscriptions", id), "account_id"))
                    ? "SUCCESS_SUBSCRIPTION_ALREADY_LINKED" : "ERROR_SUBSCRIPTION_LINKED_TO_OTHER_ACCOUNT";
        } else {
            JsonObject subscription = get("subscriptions", id);
            subscription.addProperty("account_id", account);
            put("subscriptions", id, subscription);
            JsonObject stored = get("accounts", account);
            stored.getAsJsonArray("subscriptions").add(new JsonPrimitive(id));
            put("accounts", account, stored);
            status = "SUCCESS";
        }
        return object("link_subscription_with_account_operation_status", status);
    }

    // ---- billing

    /** Registers the purchase as a subscription of the user, or restores the one registered with its token. */
    private JsonElement register(JsonObject request) {
        String token = need(request, "purchase_token");
        String id = table("purchases").get(token);
        if (string(request, "request_type").equals("RESTORE") && id == null) {
            throw new ApiServer.Fail(404, "no purchase registered with that token");
        }
        if (id == null) {
            id = String.valueOf(table("subscriptions").size() + 1);
            table("purchases").put(token, id);
            put("subscriptions", id, object("id", Long.valueOf(id), "product_id", need(request, "product_id"), "purchase_token", token,
                    "kind", request.get("kind")));
        }
        JsonObject subscription = get("subscriptions", id);
        subscription.add("user_id", request.get("user_id"));
        put("subscriptions", id, subscription);
        JsonObject user = user(string(request, "user_id"));
        if (!user.getAsJsonArray("subscriptions").contains(new JsonPrimitive(id))) {
            user.getAsJsonArray("subscriptions").add(new JsonPrimitive(id));
            put("users", string(user, "user_id"), user);
        }
        return subscription(subscription);
    }

    /** A subscription as the SDK sees it: active when its purchase is paid. */
    private static JsonElement subscription(JsonObject stored) {
        return object("id", stored.get("id"), "product_id", stored.get("product_id"),
                "active", table("paid").containsKey(string(stored, "purchase_token")));
    }

    // ---- SBT users, bound to the install that signed them up or in

    private JsonElement sbtSignUp(JsonObject request) {
        JsonObject profile = request.getAsJsonObject("profile");
        String email = string(profile, "email");
        if (email == null || email.isEmpty()) {
            return object("status", 400);
        }
        if (table("sbt_users").containsKey(email)) {
            return object("status", 409);
        }
        if (string(profile, "password") == null && string(request, "social_access_token") == null) {
            return object("status", 403);
        }
        profile.add("social_access_token", request.get("social_access_token"));
        put("sbt_users", email, profile);
        table("sbt_sessions").put(need(request, "app_install_id"), email);
        return object("status", 200);
    }

    private JsonElement sbtSignIn(JsonObject request) {
        boolean facebook = "2".equals(string(request, "social_platform"));
        String email = string(request, facebook ? "email" : "user");
        if (email == null) {
            return object("status", 400);
        }
        if (!table("sbt_users").containsKey(email)) {
            return object("status", 402);
        }
        JsonObject user = get("sbt_users", email);
        String secret = string(user, facebook ? "social_access_token" : "password");
        if (secret == null || !secret.equals(string(request, facebook ? "social_access_token" : "pass"))) {
            return object("status", 403);
        }
        table("sbt_sessions").put(need(request, "app_install_id"), email);
        return object("status", 200);
    }

    private JsonElement sbtProfile(JsonObject request, boolean update) {
        String email = table("sbt_sessions").get(string(request, "app_install_id"));
        if (email == null) {
            return object("status", 401);
        }
        JsonObject user = get("sbt_users", email);
        if (update) {
            for (Map.Entry<String, JsonElement> field : request.getAsJsonObject("profile").entrySet()) {
                user.add(field.getKey(), field.getValue());
            }
            put("sbt_users", email, user);
            return object("status", 200);
        }
        return object("status", 200, "profile", object("name", user.get("name"), "email", email, "gender", user.get("gender"),
                "birth_date", user.get("birth_date")));
    }

    // ---- helpers

    private static JsonObject get(String table, String key) {
        return new JsonParser().parse(table(table).get(key)).getAsJsonObject();
    }

    private static void put(String table, String key, JsonElement value) {
        table(table).put(key, value.toString());
    }

    private static int append(String table, JsonElement value) {
        synchronized (table(table)) {
            put(table, String.valueOf(table(table).size() + 1), value);
            return table(table).size();
        }
    }

    private static String known(String table, String key) {
        if (key == null || !table(table).containsKey(key)) {
            throw new ApiServer.Fail(404, "unknown " + table + " " + key);
        }
        return key;
    }

    private static JsonObject object(Object... namesAndValues) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            out.add((String) namesAndValues[i], value instanceof JsonElement ? (JsonElement) value
                    : value == null ? JsonNull.INSTANCE : new Gson().toJsonTree(value));
        }
        return out;
    }

    private static String string(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static String need(JsonObject o, String name) {
        if (string(o, name) == null) {
            throw new ApiServer.Fail(400, "missing " + name);
        }
        return string(o, name);
    }

    private static boolean has(JsonArray array, String value) {
        return value != null && array.contains(new JsonPrimitive(value));
    }

    /** The request's JSON object, gunzipped when the client sent it gzipped. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        JsonElement body = new JsonParser().parse(new String(bytes.toByteArray(), "UTF-8"));
        if (!body.isJsonObject()) {
            throw new ApiServer.Fail(400, "the body is not a JSON object");
        }
        return body.getAsJsonObject();
    }
}
