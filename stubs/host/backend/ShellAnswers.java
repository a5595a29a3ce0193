/*
 * Stand-in for the helpdesk's global search (SearchApi: tickets, customers, solution articles),
 * answered from the in-memory Helpdesk: the items whose text holds the term (any case), and the ticket
 * whose number it is ("2", "#2"), without spam or deleted ones, 30 a page, in the JSON shapes of the app's search models.
 * Registered by Backend.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class ShellAnswers {

    static final int PER_PAGE = 30;

    private ShellAnswers() {
    }

    static void routes() {
        Backend.route("POST", "/api/_/search/tickets", r -> search(r, "tickets", "tickets",
                t -> HomeAnswers.flag(t, "spam") || HomeAnswers.flag(t, "deleted") ? null
                        : ShadowFdclient.text(t, "subject") + " " + ShadowFdclient.text(t, "requester"),
                HomeAnswers::dto));
        Backend.route("POST", "/api/_/search/customers", r -> search(r, "contacts", "customers",
                c -> HomeAnswers.flag(c, "deleted") ? null : ShadowFdclient.text(c, "name") + (c.has("email") ? " " + ShadowFdclient.text(c, "email") : ""),
                c -> c.has("email") ? Backend.withCompany(c) : company(c)));
        Backend.route("POST", "/api/_/search/solutions", r -> search(r, "solutionArticles", "articles",
                a -> ShadowFdclient.text(a, "title") + " " + ShadowFdclient.text(a, "description"),
                Backend::solutionArticleJson));
    }

    /** A company as the customer search lists it: with the count of its contacts (not deleted). */
    static JsonObject company(JsonObject company) {
        JsonObject out = company.deepCopy();
        long users = 0;
        for (JsonElement c : Helpdesk.get().list("contacts")) {
            JsonObject contact = c.getAsJsonObject();
            if (!HomeAnswers.flag(contact, "deleted") && company.get("id").getAsString().equals(ShadowFdclient.text(contact, "company_id"))) users++;
        }
        out.addProperty("user_count", users);
        return out;
    }

    /** One page of the collection's items whose text (null: never found) holds the payload's term. */
    static MockResponse search(RecordedRequest request, String collection, String name,
                               Function<JsonObject, String> text, Function<JsonObject, Object> shape) {
        Helpdesk desk = Helpdesk.get();
        if (desk.agent == null) return Backend.json(401, Collections.singletonMap("message", "Not signed in"));
        JsonObject payload = Helpdesk.GSON.fromJson(request.getBody().readUtf8(), JsonObject.class);
        String term = ShadowFdclient.text(payload, "term");
        if (term == null || term.trim().isEmpty()) return Backend.json(400, Collections.singletonMap("message", "term is required"));
        List<Object> found = new ArrayList<>();
        List<JsonElement> items = new ArrayList<>();
        desk.list(collection).forEach(items::add);
        if ("contacts".equals(collection)) desk.list("companies").forEach(items::add); // companies too
        String number = term.trim().replaceFirst("^#", ""); // a ticket's number, as "2" or "#2", finds that ticket
        for (JsonElement e : sorted(items, ShadowFdclient.text(payload, "search_sort"))) { // in the payload's sort
            String haystack = text.apply(e.getAsJsonObject());
            if (haystack != null && (haystack.toLowerCase().contains(term.trim().toLowerCase())
                    || "tickets".equals(collection) && number.equals(ShadowFdclient.text(e.getAsJsonObject(), "id")))) found.add(shape.apply(e.getAsJsonObject()));
        }
        int page = HomeAnswers.number(ShadowFdclient.text(payload, "page"), 1);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(name, found.subList(Math.min(found.size(), (page - 1) * PER_PAGE), Math.min(found.size(), page * PER_PAGE)));
        body.put("meta", Collections.singletonMap("count", found.size()));
        return Backend.json(200, body);
    }

    // the search's sort: created_at and updated_at put the newest first (an item
    // never updated counts as updated when created); relevance keeps the order of the records.
    static List<JsonElement> sorted(List<JsonElement> items, String sort) {
        if (!"created_at".equals(sort) && !"updated_at".equals(sort)) return items;
        List<JsonElement> out = new ArrayList<>(items);
        out.sort(java.util.Comparator.comparingLong((JsonElement e) -> {
            JsonObject o = e.getAsJsonObject();
            String field = "updated_at".equals(sort) && o.has("updated") ? "updated" : "created";
            return o.has(field) ? o.get(field).getAsLong() : 0L;
        }).reversed());
        return out;
    }
}
