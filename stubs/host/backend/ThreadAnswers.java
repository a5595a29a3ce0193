/*
 * Stand-in for the helpdesk's collaboration threads REST calls (ThreadListApi: a ticket's threads,
 * rename, delete), answered from the in-memory Helpdesk's "threads" (kept in the API's ThreadDto
 * shape). Registered by Backend.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class ThreadAnswers {

    private ThreadAnswers() {
    }

    static void routes() {
        Backend.route("GET", "/api/_/collaboration/threads", ThreadAnswers::list);
        Backend.routeWithId("PUT", "/api/_/collaboration/threads/{id}", ThreadAnswers::rename);
        Backend.routeWithId("DELETE", "/api/_/collaboration/threads/{id}", ThreadAnswers::delete);
        Backend.routeWithId("GET", "/api/_/collaboration/messages/{id}", ThreadAnswers::message);
    }

    /** A thread message with its full text: the body, then its quote (the text it answers) in a quote block. */
    static MockResponse message(RecordedRequest r) {
        if (Helpdesk.get().agent == null) return Backend.json(401, Collections.singletonMap("message", "Not signed in"));
        List<String> path = r.getRequestUrl().pathSegments();
        JsonObject m = Helpdesk.get().find("threadMessages", "id", path.get(path.size() - 1));
        if (m == null) return Backend.json(404, Collections.singletonMap("message", "No such message"));
        String quote = m.has("quote") ? "<div class=\"ralrolor_quote\">" + ShadowFdclient.text(m, "quote") + "</div>" : "";
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", ShadowFdclient.text(m, "id"));
        body.put("body", ShadowFdclient.text(m, "body"));
        body.put("thread_id", ShadowFdclient.text(m, "thread_id"));
        body.put("created_at", ShadowFdclient.text(m, "created_at"));
        body.put("updated_at", ShadowFdclient.text(m, "created_at"));
        body.put("created_by", ShadowFdclient.text(m, "user_id"));
        body.put("edited", m.has("edited"));
        body.put("full_message", "<div>" + ShadowFdclient.text(m, "body") + "</div>" + quote);
        body.put("full_message_text", ShadowFdclient.text(m, "body") + (m.has("quote") ? "\n" + ShadowFdclient.text(m, "quote") : ""));
        return Backend.json(200, body);
    }

    /** The threads of one parent ticket, with their count. */
    static MockResponse list(RecordedRequest r) {
        if (Helpdesk.get().agent == null) return Backend.json(401, Collections.singletonMap("message", "Not signed in"));
        String parent = r.getRequestUrl().queryParameter("parent_id");
        JsonArray threads = new JsonArray();
        for (JsonElement e : Helpdesk.get().list("threads")) {
            if (e.getAsJsonObject().get("ticket_id").getAsString().equals(parent)) threads.add(e);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("threads", threads);
        body.put("pagination", Collections.singletonMap("total_count", threads.size()));
        return Backend.json(200, body);
    }

    /** Renames the thread: its display text becomes the body's name. */
    static MockResponse rename(RecordedRequest r) {
        JsonObject thread = thread(r);
        if (thread == null) return Backend.json(404, Collections.singletonMap("message", "No such thread"));
        JsonObject body = Helpdesk.GSON.fromJson(r.getBody().readUtf8(), JsonObject.class);
        String name = ShadowFdclient.text(body, "name");
        if (name == null || name.trim().isEmpty()) return Backend.json(400, Collections.singletonMap("message", "name is required"));
        thread.addProperty("display_text", name.trim());
        thread.addProperty("updated_at", app.datetime.DateUtils.Companion.formatDate(new java.util.Date()));
        return Backend.json(200, thread);
    }

    static MockResponse delete(RecordedRequest r) {
        JsonObject thread = thread(r);
        if (thread == null) return Backend.json(404, Collections.singletonMap("message", "No such thread"));
        Helpdesk.get().list("threads").remove(thread);
        return new MockResponse().setResponseCode(204);
    }

    /** The thread the path names, or null (also when no one is signed in). */
    private static JsonObject thread(RecordedRequest r) {
        if (Helpdesk.get().agent == null) return null;
        List<String> path = r.getRequestUrl().pathSegments();
        return Helpdesk.get().find("threads", "id", path.get(path.size() - 1));
    }

    /** How many threads the ticket has (the ticket detail's count). */
    static long count(String ticketId) {
        long n = 0;
        for (JsonElement e : Helpdesk.get().list("threads")) {
            if (e.getAsJsonObject().get("ticket_id").getAsString().equals(ticketId)) n++;
        }
        return n;
    }
}
