/*
 * Drives a contact's detail screen under Robolectric: each test taps an action, answers any picker
 * dialog, and checks the Intent the screen started or the form that Intent opens. Before each test
 * the helpdesk data is reset, an agent signs in, and CustomerDetailActivity is built for a
 * Customer with id "102" and kept in detail, which every helper reads. Started intents are taken
 * one at a time from the activity shadow's queue, so each test reads them in the order the taps
 * started them. pick searches the latest dialog, so it must follow the click that showed that
 * dialog.
 */
package customers;

import static field.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Customer;
import com.google.gson.JsonArray;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import field.SignedIn;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import start.Start;

/** A contact's detail (Dan: two numbers, two emails, Twitter, Facebook): call, Twitter, Facebook, and a new ticket or service task for the email picked. */
@RunWith(Start.Runner.class)
public class ContactActionsTest {

    /**
     * The detail screen built before each test; every helper finds views and started intents
     * through it.
     */
    private Activity detail;

    @Before
    public void openDan() throws Exception {
        // Installs a process-wide handler that prints errors thrown on any thread without its own
        // handler, and does so before any screen starts work.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
        // Only the name, company name, id "102" and company id "201" are passed in; none of the
        // numbers, emails or social links the tests check appear here.
        Customer dan = new Customer("Dan Doe", null, null, "Acme Corp", null, null, "102", null, null,
                Collections.emptyList(), Collections.emptyList(), "201", null, null);
        detail = Robolectric.buildActivity(CustomerDetailActivity.class,
                CustomerDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), dan)).setup().get();
        settle();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /**
     * Clicks the view with the id and returns the next started Intent, or null when the click
     * started nothing, as when it only opens a picker.
     */
    private Intent tap(int id) throws InterruptedException {
        detail.findViewById(id).performClick();
        settle();
        return shadowOf(detail).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first TextView whose characters equal the text, or null.
     * contentEquals compares the characters only, so styled text still matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns v itself if it is an EditText, or else the first EditText found depth-first among
     * its descendants, or null if there is none.
     */
    private static EditText edit(View v) {
        for (int i = 0; !(v instanceof EditText) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof EditText ? (EditText) v : null;
    }

    /** Taps the button, picks the email in the sheet it shows, and opens the form it starts. */
    private Activity formForPickedEmail(int button, String email) throws Exception {
        detail.findViewById(button).performClick();
        settle();
        pick(email);
        // The button only shows the sheet; the form's Intent is started by the pick, so it is read
        // only after the pick.
        Intent request = shadowOf(detail).getNextStartedActivity();
        assertEquals(TicketFormActivity.class.getName(), request.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(TicketFormActivity.class, request).setup().get();
        settle();
        // The form's requester field, found by its tag, must already hold the picked email.
        BaseFormField requester = form.getWindow().getDecorView().findViewWithTag("requester_id");
        assertEquals(email, requester.getFormField().getValue());
        return form;
    }

    /** Taps the row of the latest sheet that shows the text. */
    private void pick(String text) throws InterruptedException {
        // The matched text is usually a child of the row; the loop below climbs to the nearest
        // clickable ancestor so the click reaches the row.
        View row = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        settle();
    }

    @Test
    public void callTwitterAndFacebookStartTheirIntents() throws Exception {
        assertEquals(null, tap(R.id.call)); // two numbers: the one to call is picked first
        pick("+1 555 0102");
        // The dial Intent only appears after a number has been picked.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The data is "tel:" followed by the number as the sheet displays it, spaces included.
        assertEquals("tel:+1 555 0102", call.getDataString());
        Intent twitter = tap(R.id.twitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/dandoe", twitter.getDataString());
        assertEquals("https://www.facebook.com/dan.doe", tap(R.id.fb).getDataString());
    }

    @Test
    public void newTicketIsForTheEmailPicked() throws Exception {
        Activity form = formForPickedEmail(R.id.new_ticket, "dan.doe@home.example");
        // The same text goes into both the subject and the description; edit reaches the EditText
        // inside each tagged field.
        for (String field : new String[] {"subject", "description"}) edit(form.getWindow().getDecorView().findViewWithTag(field)).setText("Where is my order?");
        form.findViewById(R.id.submit).performClick();
        settle();
        JsonArray tickets = Helpdesk.get().list("tickets");
        // The last ticket in the helpdesk list is taken to be the one just submitted.
        assertEquals("Where is my order?", tickets.get(tickets.size() - 1).getAsJsonObject().get("subject").getAsString());
        // The ticket's requester is stored as the contact's name, although the form held the
        // picked email.
        assertEquals("Dan Doe", tickets.get(tickets.size() - 1).getAsJsonObject().get("requester").getAsString());
    }

    @Test
    public void serviceTaskFormIsPrefilledWithTheEmailPicked() throws Exception {
        // The helper's checks are the whole test: the sheet, a TicketFormActivity as the target,
        // and the requester prefilled with the email.
        formForPickedEmail(R.id.new_independent_service_task, "dan@acme.example");
    }
}
