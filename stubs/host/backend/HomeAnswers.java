/*
 * Stand-in for the helpdesk's REST calls behind the home screen, answered from the in-memory
 * Helpdesk: the bootstrap (BootstrapApi: account, signed-in agent, agents and groups), the saved
 * ticket views with their conditions (TicketFilterApi) and the ticket list (TicketListApi): the
 * tickets of the view the request names, or matching the filter form's fields, without spam or
 * deleted ones, sorted and paged as asked, in the JSON shape of the app's TicketListDto.
 * Registered by Backend (block "s4r-home").
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class HomeAnswers {

    static final List<String> PRIORITIES = Arrays.asList("Low", "Medium", "High", "Urgent");

    private HomeAnswers() {
    }

    static void routes() {
        Backend.route("GET", "/api/_/tickets", HomeAnswers::tickets);
        Backend.route("GET", "/api/_/ticket_filters/", HomeAnswers::ticketFilters);
        Backend.route("GET", "/api/_/bootstrap/account", HomeAnswers::account);
        Backend.route("GET", "/api/_/bootstrap/me", HomeAnswers::me);
        Backend.route("GET", "/api/_/bootstrap/agents_groups", HomeAnswers::agentsGroups);
        Backend.route("GET", "/api/_/ticket_fields", HomeAnswers::ticketFields);
        // the list's bulk actions (TicketActionApi; the single-ticket ones, which swipes use too, are DetailAnswers')
        Backend.route("PUT", "/api/_/tickets/bulk_delete", r -> act(Backend.bodyIds(r), "deleted", true));
        Backend.route("PUT", "/api/_/tickets/bulk_spam", r -> act(Backend.bodyIds(r), "spam", true));
        Backend.route("PUT", "/api/_/tickets/bulk_unspam", r -> act(Backend.bodyIds(r), "spam", false));
        Backend.route("PUT", "/api/_/tickets/bulk_restore", r -> act(Backend.bodyIds(r), "deleted", false));
        Backend.route("POST", "/api/_/tickets/bulk_update", HomeAnswers::bulkUpdate);
    }

    // the filter form's conditions, sent as query_hash[i][condition], [operator], [type] and
    // [value] or [value][] parameters: each condition (is / is_in) on a field the stand-in's tickets hold must hold;
    // status 0 is "unresolved", agent or group -1 is "none". Conditions on other fields are not
    // filtered on.
    static boolean hasQueryHash(HttpUrl url) {
        for (String name : url.queryParameterNames()) if (name.startsWith("query_hash")) return true;
        return false;
    }

    static boolean matchesQueryHash(JsonObject t, HttpUrl url) {
        Map<String, String> conditions = new LinkedHashMap<>();
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            String index = name.replaceAll("^query_hash\\[(\\d+)\\].*", "$1");
            if (name.endsWith("[condition]")) conditions.put(index, url.queryParameter(name));
            if (name.contains("[value]")) values.computeIfAbsent(index, k -> new ArrayList<>()).addAll(url.queryParameterValues(name));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("status", "status");
        fields.put("priority", "priority");
        fields.put("responder_id", "agent");
        fields.put("any_agent_id", "agent");
        fields.put("group_id", "group");
        fields.put("any_group_id", "group");
        fields.put("source", "source");
        for (Map.Entry<String, String> c : conditions.entrySet()) {
            String field = fields.get(c.getValue());
            String operator = url.queryParameter("query_hash[" + c.getKey() + "][operator]");
            if (field == null || !values.containsKey(c.getKey()) || !("is_in".equals(operator) || "is".equals(operator))) continue;
            String have = "priority".equals(field) ? String.valueOf(priority(t)) : ShadowFdclient.text(t, field);
            if (have == null) have = "source".equals(field) ? "1" : "-1";
            List<String> wanted = new ArrayList<>();
            for (String value : values.get(c.getKey())) wanted.add(value.replaceAll("^(-?\\d+)\\.0$", "$1")); // a choice's number as the app writes it (2.0)
            boolean unresolved = "status".equals(field) && wanted.contains("0") && !"4".equals(have) && !"5".equals(have);
            if (!wanted.contains(have) && !unresolved) return false;
        }
        return true;
    }

    // ticket actions: each changes the stand-in's tickets; an unknown ticket is a 404 (nothing changes).

    static List<JsonObject> ticketsOf(List<String> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = Helpdesk.get().find("tickets", "id", id);
            if (t == null) return null;
            found.add(t);
        }
        return found;
    }

    static MockResponse act(List<String> ids, String flag, boolean value) {
        if (Helpdesk.get().agent == null) return unauthorized();
        List<JsonObject> tickets = ticketsOf(ids);
        if (tickets == null) return Backend.json(404, Collections.singletonMap("message", "No such ticket"));
        for (JsonObject t : tickets) ShadowFdclient.setWithChildren(t, flag, value);
        return new MockResponse().setResponseCode(204);
    }

    static void setProperties(JsonObject t, JsonObject properties) {
        if (properties.has("responder_id")) t.addProperty("agent", properties.get("responder_id").getAsLong());
        if (properties.has("priority")) t.addProperty("priority", PRIORITIES.get(properties.get("priority").getAsInt() - 1));
        if (properties.has("status")) t.addProperty("status", properties.get("status").getAsString());
    }

    /** Bulk assign: the tickets that exist get the properties; the others are reported as failed. */
    static MockResponse bulkUpdate(RecordedRequest request) {
        if (Helpdesk.get().agent == null) return unauthorized();
        JsonObject body = Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        List<Object> failed = new ArrayList<>();
        List<Long> succeeded = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject t = Helpdesk.get().find("tickets", "id", id.getAsString());
            if (t == null) {
                failed.add(Collections.singletonMap("id", id.getAsLong()));
            } else {
                setProperties(t, body.getAsJsonObject("properties"));
                succeeded.add(id.getAsLong());
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("failed", failed);
        data.put("succeeded", succeeded);
        return Backend.json(200, Collections.singletonMap("data", data));
    }

    /** The default status and priority fields, their choices from the helpdesk's statuses and priorities. */
    static MockResponse ticketFields(RecordedRequest request) {
        List<Object> statuses = new ArrayList<>();
        for (JsonElement e : Helpdesk.get().list("statuses")) {
            JsonObject st = e.getAsJsonObject();
            Map<String, Object> choice = choice(st.get("id").getAsLong(), ShadowFdclient.text(st, "name"), statuses.size());
            choice.put("stop_sla_timer", flag(st, "stopSlaTimer")); // a status on hold or closed stops the SLA timer
            statuses.add(choice);
        }
        List<Object> priorities = new ArrayList<>();
        for (String p : PRIORITIES) priorities.add(choice(priorities.size() + 1, p, priorities.size()));
        return Backend.json(200, Collections.singletonMap("ticket_fields",
                Arrays.asList(field(1, "status", "Status", statuses), field(2, "priority", "Priority", priorities))));
    }

    static Map<String, Object> choice(long id, String label, int position) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("choice_id", id);
        c.put("id", id);
        c.put("value", id); // a choice's value is its id (the views' conditions and the app's status checks use ids)
        c.put("label", label);
        c.put("position", position);
        c.put("stop_sla_timer", false);
        c.put("archived", false);
        return c;
    }

    static Map<String, Object> field(long id, String name, String label, List<Object> choices) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", id);
        f.put("name", name);
        f.put("label", label);
        f.put("label_for_customers", label);
        f.put("description", "");
        f.put("default", true);
        f.put("type", "default_" + name);
        f.put("position", (int) id);
        f.put("choices", choices);
        f.put("sections", Collections.emptyList());
        f.put("nested_ticket_fields", Collections.emptyList());
        return f;
    }

    static MockResponse unauthorized() {
        return Backend.json(401, Collections.singletonMap("message", "Not signed in"));
    }

    static MockResponse account(RecordedRequest request) {
        JsonObject a = Helpdesk.get().account();
        Map<String, Object> fonts = new LinkedHashMap<>();
        fonts.put("font-family", "");
        fonts.put("font-size", "");
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email_fonts", fonts);
        account.put("features", a.get("features"));
        account.put("full_domain", ShadowFdclient.text(a, "fullDomain"));
        account.put("launched", a.get("launched"));
        account.put("settings", Collections.singletonMap("personalized_email_replies", false));
        account.put("language", ShadowFdclient.text(a, "language"));
        account.put("ref_id", a.get("refId").getAsLong());
        Map<String, Object> portal = new LinkedHashMap<>();
        portal.put("default", true);
        portal.put("host", ShadowFdclient.text(a, "fullDomain"));
        portal.put("id", a.get("refId").getAsLong());
        portal.put("name", ShadowFdclient.text(a, "helpdeskName"));
        Map<String, Object> bootstrap = new LinkedHashMap<>();
        bootstrap.put("account", account);
        bootstrap.put("portal", portal);
        return Backend.json(200, Collections.singletonMap("bootstrap", bootstrap));
    }

    static MockResponse me(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return unauthorized();
        String host = "https://" + ShadowFdclient.text(desk.account(), "fullDomain");
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("autorefresh_url", host + "/autorefresh");
        meta.put("collision_url", host + "/collision");
        meta.put("csrf_token", "");
        meta.put("iris_notification_url", host + "/iris");
        meta.put("iris_token", desk.token);
        meta.put("marketplace_auth_token", "");
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("agent", agentDto(desk.agent));
        me.put("meta", meta);
        return Backend.json(200, me);
    }

    static MockResponse agentsGroups(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return unauthorized();
        List<Object> agents = new ArrayList<>();
        for (JsonElement e : desk.list("agents")) agents.add(agentDto(e.getAsJsonObject()));
        List<Object> groups = new ArrayList<>();
        for (JsonElement e : desk.list("groups")) {
            JsonObject g = e.getAsJsonObject();
            List<Long> members = new ArrayList<>();
            for (JsonElement a : desk.list("agents")) {
                for (JsonElement id : a.getAsJsonObject().getAsJsonArray("groups")) {
                    if (id.getAsLong() == g.get("id").getAsLong()) members.add(a.getAsJsonObject().get("id").getAsLong());
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", g.get("id").getAsLong());
            group.put("name", ShadowFdclient.text(g, "name"));
            group.put("agent_ids", members);
            group.put("group_type", ShadowFdclient.text(g, "type"));
            groups.add(group);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agents", agents);
        data.put("groups", groups);
        return Backend.json(200, Collections.singletonMap("data", data));
    }

    /** The agent's privileges alone (the Go client's user carries them too). */
    @SuppressWarnings("unchecked")
    static List<String> privileges(JsonObject agent) {
        return (List<String>) agentDto(agent).get("abilities");
    }

    /** The agent's privileges as the REST bootstrap names them: from its abilities; admins hold the ticket actions too. */
    static Map<String, Object> agentDto(JsonObject agent) {
        JsonObject abilities = agent.getAsJsonObject("abilities");
        String[][] named = {{"contact_view_enabled", "view_contacts"}, {"create_ticket_enabled", "create_ticket"},
                {"manage_contacts_enabled", "manage_contacts"}, {"create_service_task_enabled", "create_service_tasks"},
                {"view_analytics_enabled", "view_analytics"}, {"forward_ticket_enabled", "forward_ticket"},
                {"ticket_view_enabled", "manage_tickets"}, {"solution_view_enabled", "view_solutions"}, // the search's sections
                {"has_edit_properties_ability", "update_service_task_properties"}};
        List<String> privileges = new ArrayList<>();
        for (String[] n : named) if (abilities.has(n[0]) && abilities.get(n[0]).getAsBoolean()) privileges.add(n[1]);
        if ("admin".equals(ShadowFdclient.text(agent, "role"))) {
            privileges.addAll(Arrays.asList("delete_ticket", "spam_ticket", "merge_or_split_ticket",
                    "execute_scenario_automation", "edit_ticket_properties", "delete_contact", "edit_conversation",
                    "edit_note", "manage_parent_child_tickets", "delete_service_tasks", "update_service_task_properties"));
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("name", ShadowFdclient.text(agent, "name"));
        contact.put("email", ShadowFdclient.text(agent, "email"));
        contact.put("language", ShadowFdclient.text(agent, "language"));
        contact.put("time_zone", ShadowFdclient.text(agent, "timezone"));
        List<Long> groups = new ArrayList<>();
        for (JsonElement g : agent.getAsJsonArray("groups")) groups.add(g.getAsLong());
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("abilities", privileges);
        dto.put("available", agent.get("available").getAsBoolean());
        dto.put("contact", contact);
        dto.put("group_ids", groups);
        dto.put("id", agent.get("id").getAsLong());
        dto.put("occasional", false);
        dto.put("role_ids", Collections.emptyList());
        dto.put("signature", ShadowFdclient.text(agent, "signature"));
        dto.put("type", ShadowFdclient.text(agent, "type"));
        dto.put("ticket_scope", agent.get("ticket_scope").getAsLong());
        return dto;
    }

    /** The saved views with their conditions: the statuses they hold and, for "mine", the signed-in agent. */
    static MockResponse ticketFilters(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return unauthorized();
        List<Object> filters = new ArrayList<>();
        for (JsonElement e : desk.list("ticketViews")) {
            JsonObject v = e.getAsJsonObject();
            List<Object> query = new ArrayList<>();
            if (v.has("statuses") && v.getAsJsonArray("statuses").size() > 0) query.add(condition("status", v.get("statuses")));
            if (v.has("mine") && v.get("mine").getAsBoolean()) {
                query.add(condition("responder_id", Collections.singletonList(desk.agent.get("id").getAsString())));
            }
            Map<String, Object> filter = new LinkedHashMap<>();
            filter.put("id", ShadowFdclient.text(v, "id"));
            filter.put("name", ShadowFdclient.text(v, "name"));
            filter.put("default", "DEFAULT".equals(ShadowFdclient.text(v, "type")));
            filter.put("query_hash", query);
            filters.add(filter);
        }
        return Backend.json(200, Collections.singletonMap("ticket_filters", filters));
    }

    static Map<String, Object> condition(String field, Object values) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("condition", field);
        c.put("operator", "is_in");
        c.put("value", values);
        c.put("type", "default");
        return c;
    }

    static MockResponse tickets(RecordedRequest request) {
        Helpdesk desk = Helpdesk.get();
        // Whether the caller is signed in is read only from the in-memory Helpdesk's agent, and
        // the request's headers are never looked at, so any request is answered once an agent is
        // signed in; the real helpdesk instead authenticates each request by the credentials it
        // carries.
        if (desk.agent == null) return Backend.json(401, Collections.singletonMap("message", "Not signed in"));
        HttpUrl url = request.getRequestUrl();
        JsonObject view = ShadowFdclient.view(url.queryParameter("filter"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : desk.list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (flag(t, "spam") || flag(t, "deleted")) continue;
            // the filter form's conditions (query_hash) stand in place of the view's
            if (view != null && !hasQueryHash(url) && !ShadowFdclient.inView(t, view)) continue;
            if (!matches(t, url) || !matchesQueryHash(t, url)) continue;
            found.add(t);
        }
        // only=count answers the count alone (TicketCountResponse)
        if ("count".equals(url.queryParameter("only"))) return Backend.json(200, Collections.singletonMap("meta", Collections.singletonMap("count", found.size())));
        found.sort(order(url.queryParameter("order_by"), "asc".equals(url.queryParameter("order_type"))));
        int page = number(url.queryParameter("page"), 1);
        int perPage = number(url.queryParameter("per_page"), 30);
        List<Object> tickets = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) tickets.add(dto(found.get(i)));
        return Backend.json(200, Collections.singletonMap("tickets", tickets));
    }

    /** The filter form's fields (status, priority, agent, group) as query parameters; none given matches all. */
    static boolean matches(JsonObject t, HttpUrl url) {
        String[][] fields = {{"status", "status"}, {"priority", "priority"}, {"responder_id", "agent"}, {"group_id", "group"}};
        for (String[] field : fields) {
            List<String> wanted = new ArrayList<>();
            for (String value : url.queryParameterValues(field[0])) if (value != null) wanted.addAll(Arrays.asList(value.split(",")));
            if (wanted.isEmpty()) continue;
            String have = "priority".equals(field[1]) ? String.valueOf(priority(t)) : ShadowFdclient.text(t, field[1]);
            if (!wanted.contains(have)) return false;
        }
        return true;
    }

    static Comparator<JsonObject> order(String field, boolean ascending) {
        Comparator<JsonObject> by;
        if ("priority".equals(field)) {
            by = Comparator.comparingInt(HomeAnswers::priority);
        } else if ("status".equals(field)) {
            by = Comparator.comparingLong(t -> t.get("status").getAsLong());
        } else {
            by = Comparator.comparingLong(t -> t.has("updated") ? t.get("updated").getAsLong() : t.get("created").getAsLong());
        }
        return ascending ? by : by.reversed();
    }

    static int priority(JsonObject t) {
        return PRIORITIES.indexOf(ShadowFdclient.text(t, "priority")) + 1;
    }

    static boolean flag(JsonObject t, String name) {
        return t.has(name) && t.get(name).getAsBoolean();
    }

    static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The ticket as TicketListDto reads it; the requester is the contact of that name. */
    static Map<String, Object> dto(JsonObject t) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", t.get("id").getAsLong());
        dto.put("subject", ShadowFdclient.text(t, "subject"));
        if (t.has("type")) dto.put("type", ShadowFdclient.text(t, "type")); // a service task's "Service Task"
        dto.put("status", t.get("status").getAsLong());
        dto.put("priority", priority(t));
        dto.put("source", t.has("source") ? t.get("source").getAsLong() : 1L);
        dto.put("created_at", time(t.get("created").getAsLong()));
        if (t.has("dueBy")) dto.put("due_by", ShadowFdclient.text(t, "dueBy")); // its due date
        if (t.has("agent")) dto.put("responder_id", t.get("agent").getAsLong());
        if (t.has("group")) dto.put("group_id", t.get("group").getAsLong());
        dto.put("spam", flag(t, "spam"));
        com.dorvalin.ralrolor.backend.ticket.model.AssociationType association = ShadowFdclient.association(ShadowFdclient.text(t, "id"));
        if (association != null) dto.put("association_type", association.getValue()); // parent 1, child 2, as TicketListDto reads them
        dto.put("deleted", flag(t, "deleted"));
        JsonObject contact = Helpdesk.get().find("contacts", "name", ShadowFdclient.text(t, "requester"));
        Map<String, Object> requester = new LinkedHashMap<>();
        requester.put("name", ShadowFdclient.text(t, "requester"));
        if (contact != null) {
            requester.put("id", contact.get("id").getAsLong());
            requester.put("email", ShadowFdclient.text(contact, "email"));
            dto.put("requester_id", contact.get("id").getAsLong());
        }
        dto.put("requester", requester);
        return dto;
    }
}
