/*
 * Stand-in for the push sending of the notification service (Iris), which hands a notification of
 * the helpdesk to FCM for the agent's device: the push's content is the notification as the app's
 * push service reads it (its "extra" as a string). Iris holds an agent's pushes while the agent's
 * notifications are snoozed: the "notifications_snoozed" flag, or a time outside the active hours
 * the agent saved (PUT /users/activehours, kept in UTC; a day whose only slot is empty has none).
 * It sends none of a type the agent turned off in the preferences the app saved
 * (PUT /config/users/preferences).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Locale;

public final class Pushes {

    private Pushes() {
    }

    /** The content of the push for the notification at that time, or null while Iris holds its agent's pushes. */
    public static String content(String notificationId, Instant at) {
        Helpdesk desk = Helpdesk.get();
        JsonObject notification = push(notificationId);
        JsonObject agent = desk.find("agents", "id", notification.get("agentId").getAsString());
        if (agent != null && (held(agent, at) || turnedOff(agent, notification))) return null;
        JsonObject push = notification.deepCopy();
        if (push.has("extra")) push.addProperty("extra", push.remove("extra").toString()); // a system push has none
        return push.toString();
    }

    /**
     * The helpdesk's notification of that id, or a push that is no listed notification (the seed's "pushes":
     * a forced logout, an agent's deletion, a notification read elsewhere).
     */
    static JsonObject push(String notificationId) {
        JsonObject notification = Helpdesk.get().find("notifications", "id", notificationId);
        return notification != null ? notification : Helpdesk.get().find("pushes", "id", notificationId);
    }

    /** Whether the push is for the agent signed in on the device, the one Iris sends it to. */
    public static boolean forDevice(String notificationId) {
        JsonObject me = Helpdesk.get().agent;
        return me != null && push(notificationId).get("agentId").equals(me.get("id"));
    }

    /** Whether the agent saved the notification's type as off. */
    static boolean turnedOff(JsonObject agent, JsonObject notification) {
        if (!agent.has("notificationPreferences")) return false;
        for (JsonElement saved : agent.getAsJsonArray("notificationPreferences")) {
            JsonObject preference = saved.getAsJsonObject();
            if (preference.get("notification_type").equals(notification.get("notification_type"))) {
                return !preference.get("enabled").getAsBoolean();
            }
        }
        return false;
    }

    static boolean held(JsonObject agent, Instant at) {
        JsonElement snoozed = agent.get("notifications_snoozed");
        if (snoozed != null && !snoozed.isJsonNull() && snoozed.getAsBoolean()) return true;
        if (!agent.has("activeHours")) return false;
        ZonedDateTime utc = at.atZone(ZoneOffset.UTC);
        String today = utc.getDayOfWeek().name().toLowerCase(Locale.ROOT);
        int minute = utc.getHour() * 60 + utc.getMinute();
        for (JsonElement day : agent.getAsJsonObject("activeHours").getAsJsonArray("user_active_hours")) {
            if (!today.equals(day.getAsJsonObject().get("day").getAsString())) continue;
            for (JsonElement s : day.getAsJsonObject().getAsJsonArray("active_hours")) {
                JsonObject slot = s.getAsJsonObject();
                int start = slot.get("start_hour").getAsInt() * 60 + slot.get("start_min").getAsInt();
                int stop = slot.get("stop_hour").getAsInt() * 60 + slot.get("stop_min").getAsInt();
                if (start != stop && minute >= start && minute <= stop) return false; // the slot's last minute counts
            }
        }
        return true;
    }
}
