/*
 * Stand-in for the helpdesk's REST calls behind the ticket detail's actions and side screens,
 * answered from the in-memory Helpdesk: delete, restore, spam, unspam and delete forever
 * (TicketActionApi), watch and unwatch (WatcherApi), scenario automations and their execution
 * on one ticket or several (ScenarioApi: a scenario's "changes" are set on each ticket), property updates such as the due
 * date (TicketApi.update_properties) and the associated (child) tickets (ChildTicketApi: tickets
 * whose detail record names the ticket as "parent"). Registered by Backend.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class DetailAnswers {

    private DetailAnswers() {
    }

    static void routes() {
        Backend.routeWithId("DELETE", "/api/_/tickets/{id}", r -> set(r, "deleted", true));
        Backend.routeWithId("PUT", "/api/_/tickets/{id}/restore", r -> set(r, "deleted", false));
        Backend.routeWithId("PUT", "/api/_/tickets/{id}/spam", r -> set(r, "spam", true));
        Backend.routeWithId("PUT", "/api/_/tickets/{id}/unspam", r -> set(r, "spam", false));
        Backend.route("PUT", "/api/_/tickets/delete_forever", DetailAnswers::deleteForever);
        Backend.routeWithId("POST", "/api/_/tickets/{id}/watch", DetailAnswers::watch);
        Backend.routeWithId("DELETE", "/api/_/tickets/{id}/unwatch", DetailAnswers::unwatch);
        Backend.route("GET", "/api/_/scenario_automations", DetailAnswers::scenarios);
        Backend.routeWithId("PUT", "/api/_/tickets/{id}/execute_scenario", DetailAnswers::executeScenario);
        Backend.route("POST", "/api/_/tickets/bulk_execute_scenario", DetailAnswers::executeBulkScenario);
        Backend.routeWithId("PUT", "/api/_/tickets/{id}/update_properties", DetailAnswers::updateProperties);
        Backend.routeWithId("GET", "/api/_/tickets/{id}/associated_tickets", DetailAnswers::associated);
    }

    private static MockResponse error(int code, String message) {
        return Backend.json(code, Collections.singletonMap("message", message));
    }

    private static JsonObject body(RecordedRequest request) {
        return Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
    }

    /** The ticket the path names (segment 3), or null. */
    private static JsonObject ticket(RecordedRequest request) {
        return Helpdesk.get().find("tickets", "id", request.getRequestUrl().pathSegments().get(3));
    }

    /** The ticket's detail record (watchers, tags, parent), made when it has none. */
    static JsonObject detail(String ticketId) {
        JsonObject d = Helpdesk.get().find("ticketDetails", "ticketId", ticketId);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("ticketId", ticketId);
            Helpdesk.get().list("ticketDetails").add(d);
        }
        return d;
    }

    private static MockResponse set(RecordedRequest request, String flag, boolean value) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject t = ticket(request);
        if (t == null) return error(404, "No such ticket");
        ShadowFdclient.setWithChildren(t, flag, value);
        return new MockResponse().setResponseCode(204);
    }

    /** Removes deleted tickets for good; one that is not deleted is refused (then none goes). */
    private static MockResponse deleteForever(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : body(request).getAsJsonArray("ids")) {
            JsonObject t = Helpdesk.get().find("tickets", "id", id.getAsString());
            if (t == null) return error(404, "No such ticket");
            if (!HomeAnswers.flag(t, "deleted")) return error(400, "Ticket " + id.getAsString() + " is not deleted");
            found.add(t);
        }
        for (JsonObject t : found) Helpdesk.get().list("tickets").remove(t);
        return new MockResponse().setResponseCode(204);
    }

    private static JsonArray watchers(JsonObject t) {
        JsonObject d = detail(ShadowFdclient.text(t, "id"));
        if (!d.has("watchers")) d.add("watchers", new JsonArray());
        return d.getAsJsonArray("watchers");
    }

    /** Adds the agent (user_id) to the ticket's watchers. */
    private static MockResponse watch(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject t = ticket(request);
        if (t == null) return error(404, "No such ticket");
        String agent = body(request).get("user_id").getAsString();
        if (Helpdesk.get().find("agents", "id", agent) == null) return error(400, "Unknown agent");
        JsonArray list = watchers(t);
        for (JsonElement e : list) if (e.getAsString().equals(agent)) return new MockResponse().setResponseCode(204);
        list.add(agent);
        return new MockResponse().setResponseCode(204);
    }

    /** Removes the signed-in agent from the ticket's watchers. */
    private static MockResponse unwatch(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject t = ticket(request);
        if (t == null) return error(404, "No such ticket");
        String me = ShadowFdclient.text(Helpdesk.get().agent, "id");
        JsonArray list = watchers(t);
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsString().equals(me)) list.remove(i);
        return new MockResponse().setResponseCode(204);
    }

    private static MockResponse scenarios(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : Helpdesk.get().list("scenarios")) {
            JsonObject s = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", ShadowFdclient.text(s, "id"));
            item.put("name", ShadowFdclient.text(s, "name"));
            item.put("description", ShadowFdclient.text(s, "description"));
            out.add(item);
        }
        return Backend.json(200, Collections.singletonMap("scenario_automations", out));
    }

    /** Sets each of the scenario's changes (status, priority, group, agent...) on the ticket. */
    private static MockResponse executeScenario(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject t = ticket(request);
        if (t == null) return error(404, "No such ticket");
        JsonObject scenario = Helpdesk.get().find("scenarios", "id", body(request).get("scenario_id").getAsString());
        if (scenario == null) return error(404, "No such scenario");
        for (Entry<String, JsonElement> change : scenario.getAsJsonObject("changes").entrySet()) t.add(change.getKey(), change.getValue());
        ShadowFdclient.dropAgentOutsideGroup(t);
        return new MockResponse().setResponseCode(204);
    }

    /** Runs the scenario on each ticket the body's ids name (all of them, or none when one is missing). */
    private static MockResponse executeBulkScenario(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject b = body(request);
        JsonObject scenario = Helpdesk.get().find("scenarios", "id", b.get("scenario_id").getAsString());
        if (scenario == null) return error(404, "No such scenario");
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement id : b.getAsJsonArray("ids")) {
            JsonObject t = Helpdesk.get().find("tickets", "id", id.getAsString());
            if (t == null) return error(404, "No such ticket");
            tickets.add(t);
        }
        for (JsonObject t : tickets) {
            for (Entry<String, JsonElement> change : scenario.getAsJsonObject("changes").entrySet()) t.add(change.getKey(), change.getValue());
            ShadowFdclient.dropAgentOutsideGroup(t);
        }
        return new MockResponse().setResponseCode(204);
    }

    /** The properties the body names: due_by, status, priority (1-4), responder_id, group_id. */
    private static MockResponse updateProperties(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject t = ticket(request);
        if (t == null) return error(404, "No such ticket");
        JsonObject b = body(request);
        if (b.has("due_by")) {
            if (b.get("due_by").getAsString().isEmpty()) return error(400, "due_by is invalid");
            t.add("dueBy", b.get("due_by"));
        }
        if (b.has("status")) t.addProperty("status", b.get("status").getAsString());
        if (b.has("priority")) t.addProperty("priority", HomeAnswers.PRIORITIES.get(b.get("priority").getAsInt() - 1));
        if (b.has("responder_id")) t.add("agent", b.get("responder_id"));
        if (b.has("group_id")) t.add("group", b.get("group_id"));
        return Backend.json(200, Collections.singletonMap("ticket", HomeAnswers.dto(t)));
    }

    /** The child tickets (with type=Service Task, the child tasks only); only=count gives the count alone. */
    private static MockResponse associated(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return HomeAnswers.unauthorized();
        JsonObject parent = ticket(request);
        if (parent == null) return error(404, "No such ticket");
        String id = ShadowFdclient.text(parent, "id");
        boolean tasks = "Service Task".equals(request.getRequestUrl().queryParameter("type"));
        List<Object> data = new ArrayList<>();
        for (JsonElement e : Helpdesk.get().list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (tasks && !"Service Task".equals(ShadowFdclient.text(t, "type")) || HomeAnswers.flag(t, "deleted")) continue; // the tasks
            JsonObject d = Helpdesk.get().find("ticketDetails", "ticketId", ShadowFdclient.text(t, "id"));
            if (d != null && id.equals(ShadowFdclient.text(d, "parent"))) data.add(HomeAnswers.dto(t));
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("count", data.size());
        meta.put("next_page", false);
        Map<String, Object> out = new LinkedHashMap<>();
        if (!"count".equals(request.getRequestUrl().queryParameter("only"))) out.put("data", data);
        out.put("meta", meta);
        return Backend.json(200, out);
    }
}
