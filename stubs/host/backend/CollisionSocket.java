package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the helpdesk's agent-collision server (socket.io: Engine.IO 4 over HTTP long-polling), served by
 * Backend at /socket.io/ of the collision host that getCollisionSocketAuth hands out. A ticket's
 * channel lists its agents from the helpdesk's state: the ticket detail's "viewers" (viewing) and "replying".
 * A session's agent_collision_reply adds its agent to "replying" and its stop takes it out; the other sessions
 * on the same ticket hear ticket_reply_event / ticket_reply_event_stop.
 */
final class CollisionSocket {

    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private static final class Session {
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        String ticketId;
        JsonObject client;
    }

    private CollisionSocket() {
    }

    static void routes() {
        Backend.route("GET", "/socket.io/", CollisionSocket::poll);
        Backend.route("POST", "/socket.io/", CollisionSocket::receive);
    }

    /** The server stops: it disconnects every client first (a server-side disconnect is not retried by the client). */
    static void closeAll() throws InterruptedException {
        for (Session s : SESSIONS.values()) s.out.add("41");
        for (int i = 0; i < 10 && SESSIONS.values().stream().anyMatch(s -> !s.out.isEmpty()); i++) Thread.sleep(50);
        Thread.sleep(SESSIONS.isEmpty() ? 0 : 100);
        SESSIONS.clear();
    }

    /** Opens a session (no sid), else hands over the packets waiting for it, a noop after 2 s without any. */
    static MockResponse poll(RecordedRequest request) {
        String sid = request.getRequestUrl().queryParameter("sid");
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            SESSIONS.put(sid, new Session());
            return text("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}");
        }
        Session session = SESSIONS.get(sid);
        if (session == null) return new MockResponse().setResponseCode(400).setBody("{\"code\":1,\"message\":\"Session ID unknown\"}");
        List<String> packets = new ArrayList<>();
        try {
            String first = session.out.poll(2, TimeUnit.SECONDS);
            packets.add(first == null ? "6" : first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            packets.add("6");
        }
        session.out.drainTo(packets);
        return text(String.join("\u001e", packets));
    }

    /** The client's packets: connect, events, close. */
    static MockResponse receive(RecordedRequest request) {
        Session session = SESSIONS.get(String.valueOf(request.getRequestUrl().queryParameter("sid")));
        if (session == null) return new MockResponse().setResponseCode(400).setBody("{\"code\":1,\"message\":\"Session ID unknown\"}");
        for (String packet : request.getBody().readUtf8().split("\u001e")) {
            if (packet.startsWith("40")) {
                session.out.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
                session.out.add("42[\"agent_collision\"]");
            } else if (packet.startsWith("42")) {
                event(session, JsonParser.parseString(packet.substring(2)).getAsJsonArray());
            } else if (packet.startsWith("41") || packet.equals("1")) {
                leave(session);
                session.out.add("1");
                SESSIONS.values().remove(session);
            }
        }
        return text("ok");
    }

    private static void event(Session session, JsonArray event) {
        JsonObject data = event.size() > 1 && event.get(1).isJsonObject() ? event.get(1).getAsJsonObject() : new JsonObject();
        switch (event.get(0).getAsString()) {
            case "agent_collision_connect":
                session.ticketId = data.get("agent_collision_view").getAsString();
                session.out.add("42[\"connection_complete\"]");
                break;
            case "agent_collision_reply":
                session.client = client(data.get("user_id").getAsString(), true);
                JsonArray replying = list(session.ticketId, "replying");
                if (!replying.contains(id(session))) replying.add(id(session));
                JsonObject users = new JsonObject();
                users.add("concurrent_users", users(session.ticketId));
                session.out.add("42" + array("previous_clients", users));
                others(session, "ticket_reply_event");
                break;
            case "agent_collision_reply_stop":
                leave(session);
                break;
            default:
        }
    }

    private static void leave(Session session) {
        if (session.client == null) return;
        list(session.ticketId, "replying").remove(id(session));
        others(session, "ticket_reply_event_stop");
        session.client = null;
    }

    private static JsonPrimitive id(Session session) {
        return new JsonPrimitive(session.client.get("user_id").getAsString());
    }

    private static void others(Session from, String name) {
        for (Session s : SESSIONS.values()) {
            if (s != from && from.ticketId.equals(s.ticketId)) s.out.add("42" + array(name, from.client));
        }
    }

    /**
     * The ticket's agents that the helpdesk has: replying ones with reply set, then the ones only viewing (another
     * helpdesk of the seed shares the seed's ticket details, whose agents it need not have).
     */
    private static JsonArray users(String ticketId) {
        JsonArray users = new JsonArray();
        for (JsonElement id : list(ticketId, "replying")) if (known(id)) users.add(client(id.getAsString(), true));
        for (JsonElement id : list(ticketId, "viewers")) {
            if (known(id) && !list(ticketId, "replying").contains(id)) users.add(client(id.getAsString(), false));
        }
        return users;
    }

    private static boolean known(JsonElement agentId) {
        return Helpdesk.get().find("agents", "id", agentId.getAsString()) != null;
    }

    private static JsonObject client(String agentId, boolean reply) {
        JsonObject agent = Helpdesk.get().find("agents", "id", agentId);
        JsonObject client = new JsonObject();
        client.addProperty("user_id", Long.parseLong(agentId));
        client.addProperty("user_name", agent == null ? agentId : agent.get("name").getAsString());
        client.addProperty("reply", reply);
        return client;
    }

    /** The ticket detail's list of agent ids under that name (created empty when missing). */
    private static JsonArray list(String ticketId, String name) {
        JsonObject detail = Helpdesk.get().find("ticketDetails", "ticketId", ticketId);
        if (detail == null) return new JsonArray();
        if (!detail.has(name)) detail.add(name, new JsonArray());
        return detail.getAsJsonArray(name);
    }

    private static String array(String name, JsonObject data) {
        JsonArray event = new JsonArray();
        event.add(name);
        event.add(data);
        return event.toString();
    }

    private static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body);
    }
}
