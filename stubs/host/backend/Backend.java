/*
 * Stand-in for the helpdesk's HTTPS servers (the Retrofit APIs): okhttp's MockWebServer on this
 * machine, answering from the same in-memory Helpdesk as the Go client's shadow. The app reaches it
 * through the domain the user types: every *.localhost host (the seeded helpdesk is demo.localhost)
 * is sent through the server as an HTTPS proxy tunnel, with a certificate for those names that a
 * trust store (javax.net.ssl.*) makes the app trust. start() must run before the app builds its
 * OkHttp clients (the tests and the start call it first).
 */
package backend;

import domainlookup.DomainLookupResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class Backend {

    private static final String PASSWORD = "helpdesk";

    private static final Map<String, Function<RecordedRequest, MockResponse>> ROUTES = new ConcurrentHashMap<>();

    private static HeldCertificate certificate;
    private static MockWebServer server;
    private static ProxySelector system;

    static {
        route("GET", "/mobile/settings/mobile_login", Backend::mobileLoginSettings);
        route("GET", "/search_user_domain.json", Backend::searchUserDomain);
    }

    private Backend() {
    }

    /** Adds an answer for "METHOD path" (the path without its query). */
    public static void route(String method, String path, Function<RecordedRequest, MockResponse> answer) {
        ROUTES.put(method + " " + path, answer);
    }

    /** Starts the server (once) on a fresh copy of the seeded helpdesk; returns the helpdesk's domain. */
    public static synchronized String start() throws IOException {
        Helpdesk desk = Helpdesk.reset();
        AndroidKeyStoreStandIn.install(); // s4r-more: the device key store, for encrypted preferences
        String domain = desk.account().get("fullDomain").getAsString();
        if (server != null) {
            try {
                CollisionSocket.closeAll(); // the last test's app is gone; its collision sessions end with it
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return domain;
        }
        if (certificate == null) {
            HeldCertificate.Builder names = new HeldCertificate.Builder()
                    .rsa2048()
                    .addSubjectAlternativeName("localhost")
                    .addSubjectAlternativeName("*.localhost")
                    .addSubjectAlternativeName(domain);
            for (JsonObject account : desk.accounts()) names.addSubjectAlternativeName(account.get("name").getAsString()); // the bare names it routes (resolve)
            certificate = names.build();
            trust(certificate);
            trustForUrlConnections(certificate);
        }
        server = new MockWebServer();
        server.setDispatcher(new Answers());
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), true);
        server.start();
        InetSocketAddress address = new InetSocketAddress(server.getHostName(), server.getPort());
        system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
                if (host.endsWith(".localhost") || Helpdesk.get().resolve(host) != null) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, address));
                }
                return system != null ? system.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        return domain;
    }

    public static synchronized void stop() throws IOException {
        if (server == null) return;
        try {
            CollisionSocket.closeAll();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ProxySelector.setDefault(system);
        server.shutdown();
        server = null;
    }

    /** Writes a PKCS12 trust store holding the certificate and makes it the JVM's default. */
    private static void trust(HeldCertificate held) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, PASSWORD.toCharArray());
            store.setCertificateEntry("helpdesk", held.certificate());
            File file = File.createTempFile("helpdesk-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, PASSWORD.toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json")
                .setBody(Helpdesk.GSON.toJson(body));
    }

    /**
     * MobileSettingsApi: the helpdesk that the typed name (cname) names, or an empty domain,
     * or another login domain of the helpdesk ("loginDomains"), whose own login settings
     * (SSO, Google sign-in, the organisation's login URL, product) stand over the account's.
     */
    static MockResponse mobileLoginSettings(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        String cname = request.getRequestUrl().queryParameter("cname");
        String full = desk.resolve(cname);
        JsonObject account = desk.account().deepCopy();
        for (JsonObject typed : desk.accounts()) if (typed.get("fullDomain").getAsString().equals(full)) account = typed.deepCopy(); // the typed helpdesk's, not the device's
        JsonObject other = cname == null ? null : desk.find("loginDomains", "domain", Helpdesk.stripDomain(cname));
        if (full == null && other != null) {
            full = other.get("domain").getAsString();
            for (Map.Entry<String, JsonElement> setting : other.entrySet()) account.add(setting.getKey(), setting.getValue());
        }
        if (full == null) return json(200, new DomainLookupResponse("", null, null, null, null, null, null, null));
        String orgLoginUrl = account.has("orgLoginUrl") ? account.get("orgLoginUrl").getAsString() : "";
        return json(200, new DomainLookupResponse(full, orgLoginUrl, account.get("product").getAsString(),
                account.get("sessionTimeout").getAsLong(), account.get("mobileEnabled").getAsBoolean(),
                account.get("region").getAsString(), account.get("ssoEnabled").getAsBoolean(),
                account.get("googleSigninEnabled").getAsBoolean()));
    }

    /** ForgotURLApi: whether the email belongs to a user of one of the helpdesks (asked before one is chosen; it then mails its URL). */
    static MockResponse searchUserDomain(RecordedRequest request) {
        String email = request.getRequestUrl().queryParameter("user_email");
        boolean known = false;
        for (JsonObject desk : Helpdesk.get().desks())
            known |= email != null && desk.has("agents") && Helpdesk.find(desk.getAsJsonArray("agents"), "email", email.trim()) != null;
        return json(200, Collections.singletonMap("available", known));
    }

    // the SSO login page of a login domain with SSO on: its identity provider asks
    // for the user's name and password by HTTP basic authentication; an agent of the helpdesk is
    // signed in, and the page hands the session to the app in the cookies that its web view reads.
    static {
        route("GET", "/support/login", Backend::ssoLogin);
    }

    /** The name and password of the request's HTTP basic authentication, or null. */
    static String[] basicUser(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        return authorization == null || !authorization.startsWith("Basic ") ? null
                : new String(java.util.Base64.getDecoder().decode(authorization.substring(6)),
                        java.nio.charset.StandardCharsets.UTF_8).split(":", 2);
    }

    static MockResponse ssoLogin(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        String host = Helpdesk.stripDomain(String.valueOf(request.getHeader("Host"))).replaceFirst(":\\d+$", "");
        JsonObject portal = desk.find("loginDomains", "domain", host);
        if (portal == null || !portal.has("ssoEnabled") || !portal.get("ssoEnabled").getAsBoolean()) {
            return json(404, Collections.singletonMap("message", "no SSO on " + host));
        }
        String[] user = basicUser(request);
        String token = user == null || user.length < 2 ? null : desk.signIn(user[0], user[1]);
        if (token == null) {
            return new MockResponse().setResponseCode(401)
                    .setHeader("WWW-Authenticate", "Basic realm=\"" + desk.account().get("helpdeskName").getAsString() + "\"");
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html")
                .addHeader("Set-Cookie", "mobile_access_token=" + token + "; Path=/")
                .addHeader("Set-Cookie", "fd_mobile_email=" + java.net.URLEncoder.encode(user[0],
                        java.nio.charset.StandardCharsets.UTF_8) + "; Path=/")
                .setBody("<html><body>Signed in</body></html>");
    }

    // the organisation's identity service (the host of a login domain's "orgLoginUrl"): its sign-in
    // page asks for the agent's name and password by HTTP basic authentication, then sends the browser back to the
    // app's redirect URI with a token of its own, which the app's exchangeToken trades for the agent's session.
    static {
        route("GET", "/oauth/authorize", Backend::orgSignIn);
    }

    static MockResponse orgSignIn(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        String host = Helpdesk.stripDomain(String.valueOf(request.getHeader("Host"))).replaceFirst(":\\d+$", "");
        boolean served = false;
        for (JsonElement d : desk.list("loginDomains")) {
            JsonObject domain = d.getAsJsonObject();
            served |= domain.has("orgLoginUrl") && host.equals(Helpdesk.stripDomain(domain.get("orgLoginUrl").getAsString()));
        }
        String back = request.getRequestUrl().queryParameter("redirect_uri");
        if (!served || back == null) return json(404, Collections.singletonMap("message", "no sign-in on " + host));
        String[] user = basicUser(request);
        String token = user == null || user.length < 2 ? null : desk.vouch(user[0], user[1]);
        if (token == null) {
            return new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Basic realm=\"" + host + "\"");
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", back + "?token=" + token);
    }

    private static final class Answers extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            
            if ("CONNECT".equals(request.getMethod())) {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            Function<RecordedRequest, MockResponse> answer =
                    ROUTES.get(request.getMethod() + " " + request.getRequestUrl().encodedPath());
            if (answer == null) answer = byPattern(request.getMethod() + " " + request.getRequestUrl().encodedPath());
            if (answer == null) {
                return json(404, Collections.singletonMap("message", "no such call: " + request.getPath()));
            }
            // once the helpdesk ended the session, its calls answer 401
            if (Helpdesk.get().sessionEnded() && request.getRequestUrl().encodedPath().startsWith("/api/")) {
                return json(401, Collections.singletonMap("message", "Session ended"));
            }
            if (Helpdesk.get().denied && request.getRequestUrl().encodedPath().startsWith("/api/")) {
                return json(403, Collections.singletonMap("message", "Access denied"));
            }
            return answer.apply(request);
        }

        /** Every connection starts as a proxy tunnel (CONNECT), then speaks TLS. */
        @Override
        public MockResponse peek() {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
    }

    // Contacts (CustomerApi), computed from the seed's "contacts" and "companies".

    private static final Map<String, Function<RecordedRequest, MockResponse>> PATTERNS = new ConcurrentHashMap<>();

    /** Adds an answer for "METHOD path" where each {id} stands for one path segment. */
    public static void routeWithId(String method, String path, Function<RecordedRequest, MockResponse> answer) {
        PATTERNS.put(method + " " + path.replace("{id}", "[^/]+"), answer);
    }

    static Function<RecordedRequest, MockResponse> byPattern(String key) {
        for (Map.Entry<String, Function<RecordedRequest, MockResponse>> e : PATTERNS.entrySet()) {
            if (key.matches(e.getKey())) return e.getValue();
        }
        return null;
    }

    static {
        route("GET", "/api/_/contacts", Backend::contacts);
        routeWithId("GET", "/api/_/contacts/{id}", Backend::contact);
        routeWithId("DELETE", "/api/_/contacts/{id}", r -> mark(idList(r, 3), "deleted", true));
        routeWithId("PUT", "/api/_/contacts/{id}/restore", r -> mark(idList(r, 3), "deleted", false));
        route("PUT", "/api/_/contacts/bulk_delete", r -> mark(bodyIds(r), "deleted", true));
        route("PUT", "/api/_/contacts/bulk_restore", r -> mark(bodyIds(r), "deleted", false));
        route("PUT", "/api/_/contacts/bulk_whitelist", r -> mark(bodyIds(r), "blocked", false));
    }

    // the ticket detail's actions and side screens (DetailAnswers)
    static {
        DetailAnswers.routes();
    }

    // the agent-collision socket (CollisionSocket)
    static {
        CollisionSocket.routes();
    }

    /** Whether the contact is in the list state: deleted ones only under "deleted", the others by flag. */
    static boolean inState(JsonObject contact, String state) {
        boolean deleted = contact.get("deleted").getAsBoolean();
        if ("deleted".equals(state)) return deleted;
        if (deleted) return false;
        if ("blocked".equals(state)) return contact.get("blocked").getAsBoolean();
        if ("verified".equals(state)) return contact.get("active").getAsBoolean();
        if ("unverified".equals(state)) return !contact.get("active").getAsBoolean();
        return true;
    }

    /** The contact as the API writes it, with its company. */
    static JsonObject withCompany(JsonObject contact) {
        JsonObject out = contact.deepCopy();
        JsonObject company = Helpdesk.get().find("companies", "id", ShadowFdclient.text(contact, "company_id"));
        if (company != null) {
            out.add("company", company.deepCopy());
            out.add("company_name", company.get("name"));
        }
        return out;
    }

    /** One page (page, per_page) of the contacts in the state. */
    static MockResponse contacts(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        String state = request.getRequestUrl().queryParameter("state");
        String companyId = request.getRequestUrl().queryParameter("company_id"); // a company's contacts
        String p = request.getRequestUrl().queryParameter("page");
        String pp = request.getRequestUrl().queryParameter("per_page");
        int page = p == null ? 1 : Integer.parseInt(p);
        int size = pp == null ? 30 : Integer.parseInt(pp);
        JsonArray all = new JsonArray();
        for (JsonElement e : Helpdesk.get().list("contacts")) {
            if (companyId != null && !companyId.equals(ShadowFdclient.text(e.getAsJsonObject(), "company_id"))) continue;
            if (inState(e.getAsJsonObject(), state)) all.add(withCompany(e.getAsJsonObject()));
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageItems.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("count", all.size());
        meta.addProperty("next_page", page * size < all.size());
        JsonObject body = new JsonObject();
        body.add("contacts", pageItems);
        body.add("meta", meta);
        return json(200, body);
    }

    static MockResponse contact(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        JsonObject contact = Helpdesk.get().find("contacts", "id", idList(request, 3).get(0));
        if (contact == null) return json(404, Collections.singletonMap("message", "No such contact"));
        JsonObject body = new JsonObject();
        body.add("contact", withCompany(contact));
        return json(200, body);
    }

    /** The id in the path segment (0 = "api"). */
    static List<String> idList(RecordedRequest request, int segment) {
        return Collections.singletonList(request.getRequestUrl().pathSegments().get(segment));
    }

    /** The ids of a CustomerPayload body. */
    static List<String> bodyIds(RecordedRequest request) {
        List<String> ids = new ArrayList<>();
        JsonObject body = Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        for (JsonElement id : body.getAsJsonArray("ids")) ids.add(id.getAsString());
        return ids;
    }

    /** Sets the flag on every contact; 404 when one of them is unknown (then none changes). */
    static MockResponse mark(List<String> ids, String flag, boolean value) {
        if (Helpdesk.get().agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject contact = Helpdesk.get().find("contacts", "id", id);
            if (contact == null) return json(404, Collections.singletonMap("message", "No such contact"));
            found.add(contact);
        }
        for (JsonObject contact : found) contact.addProperty(flag, value);
        return new MockResponse().setResponseCode(204);
    }

    // a contact's tickets (its detail's tickets tab): the tickets it requested, newest first.
    static {
        routeWithId("GET", "/api/_/contacts/{id}/activities", Backend::contactTickets);
    }

    static MockResponse contactTickets(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        JsonObject contact = Helpdesk.get().find("contacts", "id", idList(request, 3).get(0));
        if (contact == null) return json(404, Collections.singletonMap("message", "No such contact"));
        List<Map<String, Object>> tickets = new ArrayList<>();
        for (JsonElement e : Helpdesk.get().list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (contact.get("name").getAsString().equals(ShadowFdclient.text(t, "requester"))) tickets.add(0, HomeAnswers.dto(t));
        }
        return json(200, Collections.singletonMap("data", Collections.singletonMap("ticket", tickets)));
    }

    // canned responses (CannedResponseApi): folders with their counts, a folder's
    // responses, a search by title, and one response with its placeholders evaluated for the ticket.
    static {
        route("GET", "/api/_/canned_response_folders", r -> json(200,
                Collections.singletonMap("canned_response_folders", cannedFolders())));
        routeWithId("GET", "/api/_/canned_response_folders/{id}", r -> json(200,
                Collections.singletonMap("canned_response_folder", Collections.singletonMap("canned_responses",
                        cannedResponses(r.getRequestUrl().pathSegments().get(3), null)))));
        route("GET", "/api/_/canned_responses/search", r -> json(200,
                Collections.singletonMap("canned_responses",
                        cannedResponses(null, r.getRequestUrl().queryParameter("search_string")))));
        routeWithId("GET", "/api/_/canned_responses/{id}", Backend::cannedResponse);
    }

    static List<JsonObject> cannedFolders() {
        Helpdesk desk = Helpdesk.get();
        List<JsonObject> folders = new ArrayList<>();
        for (JsonElement e : desk.list("cannedResponseFolders")) {
            JsonObject folder = e.getAsJsonObject().deepCopy();
            folder.addProperty("responses_count", cannedResponses(folder.get("id").getAsString(), null).size());
            folders.add(folder);
        }
        return folders;
    }

    /** The responses of a folder (folderId) or those whose title holds the term, ignoring case. */
    static List<JsonObject> cannedResponses(String folderId, String term) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Helpdesk.get().list("cannedResponses")) {
            JsonObject response = e.getAsJsonObject();
            boolean inFolder = folderId == null || response.get("folderId").getAsString().equals(folderId);
            boolean matches = term == null
                    || response.get("title").getAsString().toLowerCase().contains(term.trim().toLowerCase());
            if (inFolder && matches) found.add(response);
        }
        return found;
    }

    static MockResponse cannedResponse(RecordedRequest request) {
        String id = request.getRequestUrl().pathSegments().get(3);
        JsonObject response = Helpdesk.get().find("cannedResponses", "id", id);
        if (response == null) return json(404, Collections.singletonMap("message", "no canned response " + id));
        JsonObject ticket = Helpdesk.get().find("tickets", "id", String.valueOf(request.getRequestUrl().queryParameter("ticket_id")));
        JsonObject answer = response.deepCopy();
        String html = response.get("content_html").getAsString();
        if (ticket != null) {
            html = html.replace("{{ticket.id}}", ticket.get("id").getAsString())
                    .replace("{{ticket.subject}}", ticket.get("subject").getAsString())
                    .replace("{{ticket.requester.name}}", ticket.get("requester").getAsString());
        }
        answer.addProperty("evaluated_response", html);
        return json(200, Collections.singletonMap("canned_response", answer));
    }

    // --- s4r-more --- app feedback (AppFeedbackApi): the signed-in agent's feedback is kept in the
    // helpdesk's "feedback" collection. The notification service (Iris, NotificationApi, at
    // iris.localhost): its user id, push pipes, per-type preferences and active hours, kept on the
    // signed-in agent, and the agent's notifications (seeded "notifications"), read one by one or all.
    static {
        route("POST", "/api/_/product_feedback/", Backend::productFeedback);
        route("POST", "/identify", Backend::irisIdentify);
        routeWithId("POST", "/config/users/{id}/pipes", Backend::irisPipes);
        route("GET", "/config/users/preferences", r -> irisAgent(a -> json(200, list(a, "notificationPreferences"))));
        route("POST", "/config/users/preferences", Backend::irisPreference);
        route("GET", "/users/activehours", r -> irisAgent(a -> a.has("activeHours")
                ? json(200, a.get("activeHours")) : json(404, Collections.singletonMap("message", "no active hours"))));
        route("PUT", "/users/activehours", r -> irisAgent(a -> {
            a.add("activeHours", Helpdesk.GSON.fromJson(r.getBody().readUtf8(), JsonObject.class));
            return new MockResponse().setResponseCode(204);
        }));
        route("DELETE", "/users/activehours", r -> irisAgent(a -> {
            a.remove("activeHours");
            return new MockResponse().setResponseCode(204);
        }));
        route("GET", "/notifications", Backend::irisNotifications);
        route("POST", "/notifications/read", r -> irisAgent(a -> {
            for (JsonElement read : Helpdesk.GSON.fromJson(r.getBody().readUtf8(), JsonArray.class)) {
                JsonObject n = Helpdesk.get().find("notifications", "id", read.getAsJsonObject().get("id").getAsString());
                if (n != null && n.get("agentId").equals(a.get("id"))) n.addProperty("read_at", now());
            }
            return new MockResponse().setResponseCode(204);
        }));
        route("PUT", "/notifications/read/all", r -> irisAgent(a -> {
            for (JsonElement n : Helpdesk.get().list("notifications")) {
                JsonObject o = n.getAsJsonObject();
                if (o.get("agentId").equals(a.get("id")) && o.get("read_at").isJsonNull()) o.addProperty("read_at", now());
            }
            return new MockResponse().setResponseCode(204);
        }));
    }

    static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    /** The agent's notifications, newest first, a page of "results" at a time; "unread" counts them all. */
    static MockResponse irisNotifications(RecordedRequest request) {
        return irisAgent(agent -> {
            List<JsonObject> mine = new ArrayList<>();
            int unread = 0;
            for (JsonElement e : Helpdesk.get().list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("agentId").equals(agent.get("id"))) continue;
                JsonObject copy = n.deepCopy();
                copy.addProperty("extra", n.get("extra").toString());
                mine.add(copy);
                if (n.get("read_at").isJsonNull()) unread++;
            }
            mine.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            String p = request.getRequestUrl().queryParameter("page");
            String r = request.getRequestUrl().queryParameter("results");
            int page = p == null || p.isEmpty() ? 1 : Integer.parseInt(p);
            int size = r == null ? 50 : Integer.parseInt(r);
            int from = Math.min((page - 1) * size, mine.size());
            int to = Math.min(from + size, mine.size());
            JsonObject body = new JsonObject();
            body.add("notifications", Helpdesk.GSON.toJsonTree(mine.subList(from, to)));
            body.addProperty("next_page", to < mine.size() ? String.valueOf(page + 1) : "");
            body.addProperty("unread", String.valueOf(unread));
            return json(200, body);
        });
    }

    /** The notification service's answer for the signed-in agent, or 401. */
    static MockResponse irisAgent(Function<JsonObject, MockResponse> answer) {
        JsonObject agent = Helpdesk.get().agent;
        return agent == null ? json(401, Collections.singletonMap("message", "Not signed in")) : answer.apply(agent);
    }

    static JsonArray list(JsonObject agent, String name) {
        if (!agent.has(name)) agent.add(name, new JsonArray());
        return agent.getAsJsonArray(name);
    }

    /** Iris knows a user by account and identifier: its iris id. */
    static MockResponse irisIdentify(RecordedRequest request) {
        JsonObject body = Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        JsonObject agent = Helpdesk.get().find("agents", "id", body.get("identifier").getAsString());
        if (agent == null) return json(404, Collections.singletonMap("message", "unknown user"));
        return json(200, Collections.singletonMap("iris_id", "iris-" + body.get("account_id").getAsString()
                + "-" + agent.get("id").getAsString()));
    }

    /** Registers the device tokens as the agent's push pipes; one pipe id a token. */
    static MockResponse irisPipes(RecordedRequest request) {
        return irisAgent(agent -> {
            JsonArray pipes = new JsonArray();
            for (JsonElement p : Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonArray.class)) {
                list(agent, "pushTokens").add(p);
                pipes.add(Helpdesk.GSON.toJsonTree(Collections.singletonMap("pipe_id",
                        "pipe-" + list(agent, "pushTokens").size())));
            }
            return json(200, pipes);
        });
    }

    /** Turns one notification type on or off for the agent. */
    static MockResponse irisPreference(RecordedRequest request) {
        return irisAgent(agent -> {
            JsonObject body = Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
            JsonArray prefs = list(agent, "notificationPreferences");
            for (int i = prefs.size() - 1; i >= 0; i--) {
                if (prefs.get(i).getAsJsonObject().get("notification_type").equals(body.get("notification_type"))) prefs.remove(i);
            }
            JsonObject pref = new JsonObject();
            pref.add("notification_type", body.get("notification_type"));
            pref.add("enabled", body.get("enabled"));
            prefs.add(pref);
            return new MockResponse().setResponseCode(204);
        });
    }

    static MockResponse productFeedback(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        JsonObject form = Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        if (form == null || !form.has("description") || form.get("description").getAsString().trim().isEmpty()) {
            return json(400, Collections.singletonMap("message", "description is required"));
        }
        form.add("agent", desk.agent.get("id"));
        desk.list("feedback").add(form);
        return new MockResponse().setResponseCode(204);
    }
    // --- end s4r-more ---

    // analytics (AnalyticsApi): the helpdesk's analytics page for the signed-in agent,
    // for agents with the view-analytics ability (403 otherwise).
    static {
        route("GET", "/api/_/configs/freshvisuals", r -> irisAgent(a -> {
            JsonObject abilities = a.getAsJsonObject("abilities");
            if (!abilities.has("view_analytics_enabled") || !abilities.get("view_analytics_enabled").getAsBoolean()) {
                return json(403, Collections.singletonMap("message", "View analytics privilege disabled"));
            }
            String url = "https://" + Helpdesk.get().account().get("fullDomain").getAsString()
                    + "/a/analytics/embed?agent_id=" + a.get("id").getAsString();
            return json(200, Collections.singletonMap("config", Collections.singletonMap("url", url)));
        }));
        // the embedded page that URL names: the agent's tickets by status
        route("GET", "/a/analytics/embed", Backend::analyticsPage);
    }

    static MockResponse analyticsPage(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        JsonObject agent = desk.find("agents", "id", String.valueOf(request.getRequestUrl().queryParameter("agent_id")));
        if (agent == null) return json(404, Collections.singletonMap("message", "No such agent"));
        StringBuilder rows = new StringBuilder();
        for (JsonElement status : desk.list("statuses")) {
            int count = 0;
            for (JsonElement e : desk.list("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (t.has("agent") && t.get("agent").getAsString().equals(agent.get("id").getAsString())
                        && t.get("status").getAsString().equals(status.getAsJsonObject().get("id").getAsString())
                        && !(t.has("spam") && t.get("spam").getAsBoolean()) && !(t.has("deleted") && t.get("deleted").getAsBoolean())) count++;
            }
            rows.append("<tr><td>").append(status.getAsJsonObject().get("name").getAsString()).append("</td><td>").append(count).append("</td></tr>");
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html")
                .setBody("<html><body><h1>" + agent.get("name").getAsString() + "'s tickets</h1><table>" + rows + "</table></body></html>");
    }

    // --- s4r-home --- bootstrap, saved views, ticket list (HomeAnswers)
    static {
        HomeAnswers.routes();
    }
    // s4r-detail: the ticket detail's agent choices (AgentUseCase) read bootstrap/agents_groups, served by HomeAnswers

    // attachments (AttachmentApi) and solution articles for a reply (SolutionApi, PortalApi, TicketApi.getTicketRx):
    // the ticket's product and requester, the portals with the solution categories they show, an article as the searches give it (ShellAnswers
    // serves the search itself), and one article's content. Published
    // articles (status 2) are visible to every requester.
    static {
        routeWithId("GET", "/api/_/tickets/{id}", Backend::solutionTicket);
        route("GET", "/api/_/portals", r -> json(200, Collections.singletonMap("portals", Helpdesk.get().list("portals"))));
        routeWithId("GET", "/api/_/solutions/articles/{id}/article_content", Backend::solutionArticle);
        route("POST", "/api/_/attachments", Backend::uploadAttachment);
    }

    /** AttachmentApi: one multipart file ("content"), kept under a new id in "attachments". */
    static MockResponse uploadAttachment(RecordedRequest r) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        String type = r.getHeader("Content-Type");
        try (okhttp3.MultipartReader parts = new okhttp3.MultipartReader(r.getBody(), type.replaceFirst(".*boundary=", ""))) {
            okhttp3.MultipartReader.Part part = parts.nextPart();
            String disposition = part.headers().get("Content-Disposition");
            String name = disposition.replaceFirst(".*filename=\"([^\"]*)\".*", "$1");
            String contentType = part.headers().get("Content-Type");
            long size = part.body().readByteString().size();
            JsonObject a = new JsonObject();
            a.addProperty("id", 7000 + desk.list("attachments").size());
            a.addProperty("name", name);
            a.addProperty("size", size);
            a.addProperty("content_type", contentType == null ? "application/octet-stream" : contentType);
            a.addProperty("attachment_url", "https://" + desk.account().get("fullDomain").getAsString() + "/attachments/" + a.get("id"));
            a.addProperty("created_at", java.time.Instant.now().toString());
            a.addProperty("updated_at", a.get("created_at").getAsString());
            desk.list("attachments").add(a);
            return json(200, Collections.singletonMap("attachment", a));
        } catch (IOException | NullPointerException e) {
            return json(400, Collections.singletonMap("message", "A file is required"));
        }
    }

    static MockResponse solutionTicket(RecordedRequest r) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        JsonObject t = desk.find("tickets", "id", r.getRequestUrl().pathSegments().get(3));
        if (t == null) return json(404, Collections.singletonMap("message", "No such ticket"));
        JsonObject requester = desk.find("contacts", "name", t.get("requester").getAsString());
        JsonObject ticket = new JsonObject();
        ticket.add("id", t.get("id"));
        ticket.add("subject", t.get("subject"));
        ticket.addProperty("product_id", t.has("product") ? t.get("product").getAsLong() : 0L);
        ticket.addProperty("requester_id", requester == null ? 0L : requester.get("id").getAsLong());
        return json(200, Collections.singletonMap("ticket", ticket));
    }

    static JsonObject solutionArticleJson(JsonObject a) {
        JsonObject out = new JsonObject();
        out.addProperty("id", a.get("id").getAsLong());
        out.addProperty("category_id", a.get("categoryId").getAsLong());
        out.addProperty("folder_id", a.get("folderId").getAsLong());
        out.add("category_name", a.get("categoryName"));
        out.add("folder_name", a.get("folderName"));
        out.addProperty("path", a.get("path").getAsString().replaceFirst(".*/", ""));
        out.addProperty("status", a.has("status") ? a.get("status").getAsLong() : 2L);
        out.add("title", a.get("title"));
        out.add("description", a.get("description"));
        JsonObject visibility = new JsonObject();
        for (JsonElement c : Helpdesk.get().list("contacts")) {
            visibility.addProperty(c.getAsJsonObject().get("id").getAsString(), out.get("status").getAsLong() == 2L);
        }
        out.add("visibility", visibility);
        return out;
    }

    static MockResponse solutionArticle(RecordedRequest r) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return json(401, Collections.singletonMap("message", "Not signed in"));
        JsonObject a = desk.find("solutionArticles", "id", r.getRequestUrl().pathSegments().get(4));
        if (a == null) return json(404, Collections.singletonMap("message", "No such article"));
        return json(200, Collections.singletonMap("data", solutionArticleJson(a)));
    }
    // global search (ShellAnswers)
    static {
        ShellAnswers.routes();
    }
    // a ticket's collaboration threads (ThreadAnswers)
    static {
        ThreadAnswers.routes();
    }
    // a call's recording (a conversation's "call", its length "callMs"): redirected to where it is stored,
    // and the device's media player told how long it plays
    static {
        routeWithId("GET", "/api/_/calls/{id}/recording", Backend::recording);
    }

    /** The device's HttpsURLConnection (the recording's look-up) trusts the stand-in's certificate too: its default was fixed before the trust store was set. */
    private static void trustForUrlConnections(HeldCertificate held) {
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(held.certificate()).addPlatformTrustedCertificates().build().sslSocketFactory());
    }

    static MockResponse recording(RecordedRequest request) {
        String call = request.getRequestUrl().pathSegments().get(3);
        for (JsonElement e : Helpdesk.get().list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("call") || !call.equals(c.get("call").getAsString())) continue;
            String stored = "https://" + Helpdesk.get().account().get("fullDomain").getAsString() + "/recordings/" + call + ".mp3";
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(stored),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(c.get("callMs").getAsInt(), 0));
            return new MockResponse().setResponseCode(302).setHeader("Location", stored);
        }
        return json(404, Collections.singletonMap("message", "No such call"));
    }
}
