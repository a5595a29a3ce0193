/*
 * Opens CustomerDetailActivity for the contact with id "101" and checks what the screen shows and
 * how it is laid out. texts drains the main looper for a while and then collects the text of every
 * TextView, so its result reflects data that arrives late. The first test finds the contact's
 * newest ticket in the helpdesk data, then polls until the tickets tab shows it. It also checks
 * the vertical order of tabs, label and value with below. The second test polls until the
 * profile's email appears and checks its text colour against the theme's colours. withText and
 * below are package-visible, so other tests in this package reuse them.
 */
package customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.dorvalin.ralrolor.backend.Customer;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.ralrolor.helpdesk.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** A contact opened from the contact list: its profile (details from the helpdesk) and its tickets tab. */
@RunWith(Start.Runner.class)
public class CustomerDetailTest {

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /**
     * Sixty rounds of idling the main looper, with a 10 ms sleep in each, take about 600 ms of
     * wall time before the TextView texts are collected.
     */
    static List<String> texts(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Collects texts in pre-order, hidden views included.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsTheContactsProfileAndTickets() throws Exception {
        Activity detail = openCarla();
        String newest = null; // her newest ticket, as the tickets tab's row shows it
        // Each later match overwrites newest, so the ticket kept is the last of this contact's
        // tickets in list order, formatted as subject, " #", and id.
        for (com.google.gson.JsonElement e : backend.Helpdesk.get().list("tickets")) {
            com.google.gson.JsonObject t = e.getAsJsonObject();
            if ("Carla Customer".equals(t.get("requester").getAsString())) newest = t.get("subject").getAsString() + " #" + t.get("id").getAsString();
        }
        List<String> shown = texts(detail);
        // Each extra texts call takes about 600 ms, so this waits at most about 12 seconds more.
        for (int i = 0; i < 20 && !shown.contains(newest); i++) shown = texts(detail); // the tickets tab's call
        assertTrue(shown.toString(), shown.containsAll(List.of("Carla Customer", "carla@acme.example")));
        assertTrue(shown.toString(), shown.contains(newest));
        // laid out readably: the profile below the tabs, each field's label above its value
        View email = withText(detail.findViewById(R.id.formFieldHolder), "carla@acme.example");
        // The label is the view with id title under the same parent as the value.
        View label = ((View) email.getParent()).findViewById(R.id.title);
        assertTrue(below(detail.findViewById(R.id.tabLayout), label) && below(label, email));
    }

    private static Activity openCarla() throws Exception {
        field.SignedIn.as("ada@demo.localhost", "secret1");
        // the contact as the list row hands it on (CustomerListFragment)
        Customer carla = new Customer("Carla Customer", null, null, "Acme Corp", null, null, "101", null, null,
                Collections.emptyList(), Collections.emptyList(), "201", null, null);
        return Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), carla)).setup().get();
    }

    /** The profile's fields read as read-only (grey); the screen's theme, which later screens use, keeps its colours. */
    @Test
    public void onlyTheProfilesFieldsLookReadOnly() throws Exception {
        Activity detail = openCarla();
        View email = null;
        // Polls up to 20 times until the email appears in the form field holder.
        for (int i = 0; i < 20 && email == null; i++) {
            texts(detail); // the profile's call
            email = withText(detail.findViewById(R.id.formFieldHolder), "carla@acme.example");
        }
        assertEquals(0xFF9E9E9E, ((TextView) email).getCurrentTextColor());
        android.util.TypedValue primary = new android.util.TypedValue();
        detail.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // The theme's primary colour and a fresh TextView's default colour on the same context
        // both differ from the grey, so the grey belongs to the profile fields alone.
        assertTrue(primary.data != 0xFF9E9E9E && new TextView(detail).getCurrentTextColor() != 0xFF9E9E9E);
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the lower view starts at or below the upper one's bottom on the screen. */
    static boolean below(View upper, View lower) {
        // Example: upper at y 100 with height 50 ends at 150, so a lower view at y 150 passes and
        // one at y 149 fails. A view of height zero never passes.
        int[] u = new int[2];
        int[] l = new int[2];
        upper.getLocationInWindow(u);
        lower.getLocationInWindow(l);
        return upper.getHeight() > 0 && lower.getHeight() > 0 && u[1] + upper.getHeight() <= l[1];
    }
}
