/*
 * Stand-in for the Go library's ticket forms (part of the stand-in backend): the create,
 * edit and outbound-email forms computed from the helpdesk's "ticketFields" (seed), their choices
 * from its statuses, groups, agents and contacts; the required fields (some only for a status),
 * dependent choices, and the submits that add or change tickets in the in-memory Helpdesk.
 * ShadowFdclient's natives answer through these.
 */
package backend;

import com.dorvalin.ralrolor.backend.form.model.Component;
import com.dorvalin.ralrolor.backend.form.model.Form;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.form.model.ValidationError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FormAnswers {

    private FormAnswers() {
    }

    private static Helpdesk desk() {
        return Helpdesk.get();
    }

    private static String text(JsonObject json, String name) {
        return ShadowFdclient.text(json, name);
    }

    /** The submitted fields' values by field id. */
    static Map<String, String> values(byte[] form) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (FormField f : Form.ADAPTER.decode(form).form_fields) values.put(f.id, f.value == null ? "" : f.value);
        return values;
    }

    /** A ticket's values as its form names them. */
    static Map<String, String> values(JsonObject t) {
        Map<String, String> values = new LinkedHashMap<>();
        JsonObject contact = desk().find("contacts", "name", text(t, "requester") == null ? "" : text(t, "requester"));
        values.put("requester_id", contact == null ? "" : text(contact, "email"));
        values.put("subject", text(t, "subject"));
        values.put("status", text(t, "status"));
        values.put("priority", text(t, "priority"));
        values.put("group_id", t.has("group") ? text(t, "group") : "");
        values.put("responder_id", t.has("agent") ? text(t, "agent") : "");
        JsonObject detail = desk().find("ticketDetails", "ticketId", text(t, "id"));
        values.put("description", detail == null ? "" : text(detail, "description"));
        if (t.has("fields")) for (Map.Entry<String, JsonElement> e : t.getAsJsonObject("fields").entrySet()) values.put(e.getKey(), e.getValue().getAsString());
        return values;
    }

    /** The ticket form for these values: "requester_id" asks for a requester, "email" for an outbound mail's recipient. */
    static Form form(String formId, Map<String, String> values, String requesterField) {
        List<FormField> fields = new ArrayList<>();
        for (JsonElement e : desk().list("ticketFields")) {
            JsonObject def = e.getAsJsonObject();
            String id = text(def, "id");
            if ("requester_id".equals(id)) id = requesterField;
            String value = values.containsKey(id) ? values.get(id) : def.has("default") ? text(def, "default") : "";
            List<FormField> options = options(def, values);
            String display = value;
            if (def.has("choices")) {
                display = null;
                for (FormField o : options) if (o.value.equals(value)) display = o.display_value;
                if (display == null) value = "";
            } else if ("requester_id".equals(id)) {
                JsonObject contact = contact(value);
                display = contact == null ? value : text(contact, "name");
            }
            fields.add(new FormField.Builder().id(id).label(label(def, id)).value(value.isEmpty() ? null : value)
                    .display_value(value.isEmpty() ? null : display).type(def.has("type") ? text(def, "type") : "normal")
                    .component(Component.valueOf(text(def, "component"))).required(required(def, values))
                    .options(options).position(fields.size() + 1).build());
        }
        return new Form.Builder().form_id(formId).form_fields(fields).success(true).build();
    }

    /** Required always, or for the statuses the field lists ("requiredForStatus"). */
    static boolean required(JsonObject def, Map<String, String> values) {
        if (def.has("required") && def.get("required").getAsBoolean()) return true;
        return def.has("requiredForStatus") && def.getAsJsonArray("requiredForStatus").contains(new com.google.gson.JsonPrimitive(String.valueOf(values.get("status"))));
    }

    /** A field's choices: a collection of the helpdesk, a list, or the lists keyed by the value of the field it depends on. */
    static List<FormField> options(JsonObject def, Map<String, String> values) {
        List<FormField> options = new ArrayList<>();
        JsonElement choices = def.get("choices");
        if (choices == null) return options;
        if (choices.isJsonPrimitive()) {
            String group = def.has("dependsOn") ? values.get(text(def, "dependsOn")) : null;
            for (JsonElement e : desk().list(choices.getAsString())) {
                JsonObject item = e.getAsJsonObject();
                // agents of the chosen group only
                if (group != null && !group.isEmpty() && item.has("groups") && !item.getAsJsonArray("groups").contains(new com.google.gson.JsonPrimitive(Long.parseLong(group)))) continue;
                options.add(option(text(item, "id"), text(item, "name")));
            }
            return options;
        }
        JsonArray list = choices.isJsonArray() ? choices.getAsJsonArray()
                : choices.getAsJsonObject().getAsJsonArray(String.valueOf(values.get(text(def, "dependsOn"))));
        if (list != null) for (JsonElement e : list) options.add(option(e.getAsString(), e.getAsString()));
        return options;
    }

    static FormField option(String value, String label) {
        return new FormField.Builder().id(value).value(value).display_value(label).label(label).component(Component.OPTION).build();
    }

    /** The contact named by a requester field: its id or its email. */
    static JsonObject contact(String value) {
        if (value == null || value.isEmpty()) return null;
        JsonObject c = desk().find("contacts", "email", value);
        // or one of its other emails
        for (JsonElement e : desk().list("contacts")) {
            JsonArray others = c == null ? e.getAsJsonObject().getAsJsonArray("other_emails") : null;
            if (others != null && others.contains(new com.google.gson.JsonPrimitive(value))) c = e.getAsJsonObject();
        }
        return c != null ? c : desk().find("contacts", "id", value);
    }

    /** A field's label: the requester's, on the outbound email's form (its "email"), is the address it goes To. */
    static String label(JsonObject def, String id) {
        return "email".equals(id) ? "To" : text(def, "label");
    }

    /** The required fields left empty, each with its message; a requester that is no contact. */
    static List<ValidationError> invalid(Map<String, String> values) {
        List<ValidationError> invalid = new ArrayList<>();
        for (JsonElement e : desk().list("ticketFields")) {
            JsonObject def = e.getAsJsonObject();
            String id = text(def, "id");
            if ("requester_id".equals(id) && !values.containsKey(id)) id = "email";
            String value = values.get(id);
            if (required(def, values) && (value == null || value.trim().isEmpty())) {
                invalid.add(error(id, label(def, id) + " is required")); // the label the form gives it
            } else if ("email".equals(id) || "requester_id".equals(id)) {
                if (contact(value) == null) invalid.add(error(id, "No contact with this email"));
            }
        }
        return invalid;
    }

    static ValidationError error(String id, String message) {
        return new ValidationError.Builder().field_id(id).message(message).code(422).index(0).build();
    }

    /** A new ticket from the form's values (agent and group only when chosen). */
    static JsonObject create(Map<String, String> values, String requesterField) {
        long id = 0;
        for (JsonElement e : desk().list("tickets")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        for (JsonElement e : desk().list("serviceTasks")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong()); // tasks are tickets too
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(id + 1));
        t.addProperty("created", System.currentTimeMillis());
        update(t, values, requesterField);
        // due by the helpdesk's default SLA: its priority's resolution time (Low 3 days, Medium 1 day, High 8 h, Urgent 2 h)
        t.addProperty("dueBy", HomeAnswers.time(t.get("created").getAsLong() + new long[] {72, 72, 24, 8, 2}[HomeAnswers.priority(t)] * 3600000L));
        desk().list("tickets").add(t);
        return t;
    }

    /** Sets the ticket's properties to the form's values; the others are kept as custom fields. */
    static void update(JsonObject t, Map<String, String> values, String requesterField) {
        JsonObject fields = t.has("fields") ? t.getAsJsonObject("fields") : new JsonObject();
        for (Map.Entry<String, String> v : values.entrySet()) {
            String value = v.getValue();
            switch (v.getKey()) {
                case "subject": case "status": case "priority":
                    t.addProperty(v.getKey(), value);
                    break;
                case "group_id": case "responder_id":
                    String key = "group_id".equals(v.getKey()) ? "group" : "agent";
                    if (value.isEmpty()) t.remove(key);
                    else t.addProperty(key, Long.parseLong(value));
                    break;
                case "description":
                    JsonObject detail = desk().find("ticketDetails", "ticketId", text(t, "id"));
                    if (detail == null) {
                        detail = new JsonObject();
                        detail.addProperty("ticketId", text(t, "id"));
                        desk().list("ticketDetails").add(detail);
                    }
                    detail.addProperty("description", value);
                    break;
                default:
                    if (v.getKey().equals(requesterField)) {
                        JsonObject contact = contact(value);
                        if (contact != null) t.addProperty("requester", text(contact, "name"));
                    } else {
                        fields.addProperty(v.getKey(), value);
                    }
            }
        }
        t.add("fields", fields);
    }
}
