/*
 * Stand-in for the helpdesk backend that the app reaches through the Go client (Fdclient) and
 * Retrofit: one helpdesk held in memory, seeded from stubs/host/backend/helpdesk.json, changed by
 * the calls the app makes. Every answer is computed from this state and the request.
 * Each part adds its collections to the seed ("tickets", "contacts"...) and its calls beside them.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.wire.Message;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Helpdesk {

    /** The seed, relative to the project root (the working directory of the tests and the start). */
    public static final String SEED = "stubs/host/backend/helpdesk.json";

    static final Gson GSON = new Gson();

    private static Helpdesk current;

    /** The helpdesk the host serves; seeded on first use and by {@link #reset()}. */
    public static synchronized Helpdesk get() {
        if (current == null) current = new Helpdesk(load(Paths.get(System.getProperty("helpdesk.seed", SEED))));
        return current;
    }

    /** Starts again from the seed (each test starts from the same helpdesk). */
    public static synchronized Helpdesk reset() {
        current = null;
        return get();
    }

    private static JsonObject load(Path seed) {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the helpdesk seed " + seed.toAbsolutePath(), e);
        }
    }

    /** The helpdesk that answers: the seed's, or another of the seed's "helpdesks" (see at). */
    public JsonObject state;
    private final JsonObject home;
    private final Map<String, Long> tokens = new HashMap<>();
    private int issued;

    /** What the Go client holds between calls: its host, storage, features and the signed-in agent. */
    public String host;
    public String storagePath;
    public byte[] features;
    public JsonObject agent;
    public String token;
    public long lastSync;

    private Helpdesk(JsonObject state) {
        this.state = state;
        this.home = state;
    }

    public JsonObject account() {
        return state.getAsJsonObject("account");
    }

    /** A collection of the seed ("agents", "groups", "tickets"...), empty when the seed has none. */
    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The item of a collection whose field has the value, or null. */
    public JsonObject find(String collection, String field, String value) {
        return find(list(collection), field, value);
    }

    /** The item of a list whose field has the value, or null. */
    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The full domain that a typed domain or host URL names, or null when it is not this helpdesk. */
    public String resolve(String domain) {
        if (domain == null) return null;
        String d = stripDomain(domain);
        for (JsonObject account : accounts()) { // any helpdesk of the seed
            String full = account.get("fullDomain").getAsString();
            if (d.equals(full) || d.equals(account.get("name").getAsString())) return full;
        }
        return null;
    }

    /** The full domain of the helpdesk that a host serves: as resolve, or the seed's for one of its "loginDomains". */
    public String served(String host) {
        String full = resolve(host);
        if (full != null || host == null || find("loginDomains", "domain", stripDomain(host)) == null) return full;
        return home.getAsJsonObject("account").get("fullDomain").getAsString();
    }

    // the seed's other helpdesks ("helpdesks"), each on its own domain with its own
    // account, agents and onboarding records (the collections it does not hold are the seed's). The
    // Go client's host picks the helpdesk that answers, as each domain is its own helpdesk.
    private final Map<String, JsonObject> others = new HashMap<>();

    /** The Go client's host: the helpdesk on that domain answers from now on (the seed's for any other). */
    public synchronized void at(String hostUrl) {
        host = hostUrl;
        String d = hostUrl == null ? "" : stripDomain(hostUrl);
        state = home;
        if (!home.has("helpdesks")) return;
        for (JsonElement other : home.getAsJsonArray("helpdesks")) {
            JsonObject own = other.getAsJsonObject();
            if (!d.equals(own.getAsJsonObject("account").get("fullDomain").getAsString())) continue;
            state = others.computeIfAbsent(d, k -> {
                JsonObject s = new JsonObject();
                for (Map.Entry<String, JsonElement> e : home.entrySet()) if (!e.getKey().equals("helpdesks")) s.add(e.getKey(), e.getValue());
                for (Map.Entry<String, JsonElement> e : own.entrySet()) s.add(e.getKey(), e.getValue());
                return s;
            });
        }
    }

    java.util.List<JsonObject> accounts() {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject desk : desks()) all.add(desk.getAsJsonObject("account"));
        return all;
    }

    /** The seed's helpdesks: its own and each of its "helpdesks", with what each holds of its own. */
    java.util.List<JsonObject> desks() {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        all.add(home);
        if (home.has("helpdesks")) for (JsonElement o : home.getAsJsonArray("helpdesks")) all.add(o.getAsJsonObject());
        return all;
    }

    /** "https://Demo.Localhost/" gives "demo.localhost". */
    public static String stripDomain(String url) {
        String d = url.trim().toLowerCase(Locale.ROOT).replaceFirst("^[a-z]+://", "");
        int slash = d.indexOf('/');
        return slash < 0 ? d : d.substring(0, slash);
    }

    /** Signs an agent in by email and password: its new token, or null. */
    public synchronized String signIn(String email, String password) {
        JsonObject found = find("agents", "email", email == null ? "" : email.trim());
        if (found == null || !found.get("password").getAsString().equals(password)) return null;
        String t = "tok-" + found.get("id").getAsLong() + "-" + (++issued);
        tokens.put(t, found.get("id").getAsLong());
        use(t);
        return t;
    }

    /** Makes the agent that holds the token the signed-in one; false for an unknown token. */
    public synchronized boolean use(String t) {
        Long id = tokens.get(t);
        if (id == null) return false;
        agent = find("agents", "id", String.valueOf(id));
        token = t;
        return true;
    }

    public synchronized void signOut() {
        if (token != null) tokens.remove(token);
        agent = null;
        token = null;
    }

    /**
     * Fills a Wire builder's fields from the JSON object's members of the same names
     * (the seed writes them as the app's models name them).
     */
    public static <B extends Message.Builder<?, B>> B fill(B builder, JsonObject json) {
        for (Map.Entry<String, JsonElement> member : json.entrySet()) {
            try {
                Field field = builder.getClass().getField(member.getKey());
                field.set(builder, GSON.fromJson(member.getValue(), field.getGenericType()));
            } catch (NoSuchFieldException e) {
                // a member that this model does not carry
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder;
    }

    // the helpdesk ends the agent's session (an admin signs it out, its password changes):
    // the server forgets the token while the Go client still holds it, so the server's calls answer 401

    public synchronized void endSession() {
        if (token != null) tokens.remove(token);
    }

    public synchronized boolean sessionEnded() {
        return token != null && !tokens.containsKey(token);
    }

    // an admin takes the agent's access away: its calls answer 403
    public volatile boolean denied;

    // the organisation's identity service (its sign-in page: Backend) vouches for an agent with a
    // token of its own ("identityTokens": token, agentId; the seed holds one it issued to Ada), which the helpdesk
    // trades once for a session of that agent (exchangeToken)
    /** The identity service's token for the agent with this email and password, or null. */
    public synchronized String vouch(String email, String password) {
        JsonObject found = find("agents", "email", email == null ? "" : email.trim());
        if (found == null || !found.get("password").getAsString().equals(password)) return null;
        JsonObject t = new JsonObject();
        t.addProperty("token", "fid-" + found.get("id").getAsLong() + "-" + (++issued));
        t.addProperty("agentId", found.get("id").getAsLong());
        list("identityTokens").add(t);
        return t.get("token").getAsString();
    }

    /** The session a token of the identity service is traded for, once; null for a token it did not issue. */
    public synchronized String exchange(String vouchedToken) {
        JsonObject vouched = find("identityTokens", "token", vouchedToken == null ? "" : vouchedToken);
        if (vouched == null) return null;
        list("identityTokens").remove(vouched);
        long id = vouched.get("agentId").getAsLong();
        String t = "tok-" + id + "-" + (++issued);
        tokens.put(t, id);
        use(t);
        return t;
    }
}
