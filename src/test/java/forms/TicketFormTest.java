/*
 * Tests the ticket forms by building TicketFormActivity for one FormType each, typing and choosing
 * as a user would and submitting. Each test resets the Helpdesk backend and signs in as ada first.
 * Static helpers here are shared with ServiceTaskFormTest: a field is found by its tag, its input
 * by a depth-first search for a view class, and a drop-down choice in the latest dialog. Every
 * step is followed by settle, so background replies and the main-thread work they post run before
 * the next step. Results are read from the backend's tickets, contacts and mails, from an
 * activity's finishing state or result, or from a field's error text.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.Helpdesk;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.forms.EmailTicketForm;
import com.ralrolor.helpdesk.forms.RequesterFormActivity;
import com.ralrolor.helpdesk.forms.TicketEditForm;
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.forms.CreateTicketForm;
import com.ralrolor.helpdesk.forms.FormType;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.ui.common.customviews.formfields.BaseFormField;
import com.dorvalin.ralrolor.backend.Ticket;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The ticket forms (create, edit, outbound email, child ticket, requester), signed in as ada. */
@RunWith(start.Start.Runner.class)
public class TicketFormTest {

    @Before
    public void signIn() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        Helpdesk.reset();
        field.SignedIn.as("ada@demo.localhost", "secret1");
    }

    /**
     * Twenty rounds of idling and a 50 ms sleep give about a second: background threads answer
     * during the sleeps, and the work they post to the main thread runs on the next idle.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * Sets the activity up through resume, then settles so fields loaded in the background are in
     * place before a test looks them up.
     */
    static Activity open(FormType<Ticket> type) throws Exception {
        Activity form = Robolectric.buildActivity(TicketFormActivity.class,
                TicketFormActivity.newIntent(RuntimeEnvironment.getApplication(), null, type)).setup().get();
        settle();
        return form;
    }

    /**
     * Collects form fields in layout order without descending into a field, so the ids list in
     * createdTicketHoldsTheTypedAndChosenValues reflects the form's order on screen.
     */
    static List<BaseFormField> fields(View view, List<BaseFormField> out) {
        if (view instanceof BaseFormField) out.add((BaseFormField) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /**
     * Fields carry their field id as view tag; an unknown id gives null, which input then returns,
     * so the failure shows up as a null at the caller.
     */
    static BaseFormField field(Activity form, String id) {
        return form.getWindow().getDecorView().findViewWithTag(id);
    }

    /**
     * Depth first, the view itself counted, returning the first match or null; a field with
     * several EditTexts yields only the first.
     */
    static <T extends View> T input(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = input(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the field's input; a requester is typed as a token. */
    static void type(Activity form, String id, String text) throws Exception {
        EditText edit = input(field(form, id), EditText.class);
        // A token field turns text into a token only on completion, so the text is appended, the
        // cursor moved to its end, and performCompletion called as a done key would.
        if (edit instanceof com.tokenautocomplete.TokenCompleteTextView) {
            edit.getText().append(text);
            edit.setSelection(edit.length());
            ((com.tokenautocomplete.TokenCompleteTextView<?>) edit).performCompletion();
        } else {
            // A plain field has its whole text replaced.
            edit.setText(text);
        }
        settle();
    }

    /** Opens a drop-down field's choices and picks the one showing the label. */
    static void choose(Activity form, String id, String label) throws Exception {
        // Clicking the input opens the choice sheet as a dialog, which settle lets appear before
        // getLatestDialog picks it up.
        input(field(form, id), EditText.class).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The label's TextView is often not clickable itself, so the loop climbs to the first
        // clickable ancestor, as a touch on the row would; a missing label gives null here and
        // fails with an exception.
        View choice = shown(sheet.getWindow().getDecorView(), label);
        while (!choice.isClickable()) choice = (View) choice.getParent();
        choice.performClick();
        settle();
    }

    /**
     * The first TextView whose text equals the label exactly, shown or hidden, searched depth
     * first.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static JsonObject lastTicket() {
        // The newest ticket is taken as the last entry of the backend's tickets list, so the tests
        // read it right after a submit.
        return Helpdesk.get().list("tickets").get(Helpdesk.get().list("tickets").size() - 1).getAsJsonObject();
    }

    @Test
    public void createdTicketHoldsTheTypedAndChosenValues() throws Exception {
        Activity form = open(new CreateTicketForm());
        List<String> ids = new ArrayList<>();
        for (BaseFormField f : fields(form.getWindow().getDecorView(), new ArrayList<>())) ids.add(f.getFieldTag());
        // Expected order: requester, then the standard properties, then the custom cf_ fields,
        // with description last.
        assertEquals("[requester_id, subject, status, priority, group_id, responder_id, cf_category, cf_item, cf_due_date,"
                + " cf_on_site, cf_units, cf_resolution, description]", ids.toString());
        type(form, "subject", "Projector is broken");
        choose(form, "priority", "High");
        choose(form, "cf_category", "Hardware");
        choose(form, "cf_item", "Laptop");
        input(field(form, "cf_due_date"), EditText.class).performClick();
        settle();
        // button1 is the dialog's positive button; accepting without changing the date keeps its
        // initial day, and the check below expects today's date.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // A click toggles the checkbox on, stored as "true" below.
        input(field(form, "cf_on_site"), android.widget.CompoundButton.class).performClick();
        type(form, "cf_units", "3");
        type(form, "description", "No image on the wall");
        type(form, "requester_id", "dan@acme.example");
        form.findViewById(R.id.submit).performClick();
        settle();
        JsonObject t = lastTicket();
        assertEquals("Projector is broken", t.get("subject").getAsString());
        assertEquals("Dan Doe", t.get("requester").getAsString());
        assertEquals("High", t.get("priority").getAsString());
        JsonObject custom = t.getAsJsonObject("fields");
        assertEquals("Laptop", custom.get("cf_item").getAsString());
        // LocalDate.now() gives ISO yyyy-MM-dd, the form the stored value is compared in.
        assertEquals(java.time.LocalDate.now().toString(), custom.get("cf_due_date").getAsString());
        assertEquals("true", custom.get("cf_on_site").getAsString());
        assertEquals("3", custom.get("cf_units").getAsString());
        assertTrue(form.isFinishing());
        // the new ticket is due by the helpdesk's SLA: its row in the list is tagged new, not overdue
        Activity home = Robolectric.buildActivity(com.ralrolor.helpdesk.ui.home.activity.HomeActivity.class,
                com.ralrolor.helpdesk.ui.home.activity.HomeActivity.createIntent(RuntimeEnvironment.getApplication(), "0")).setup().get();
        settle();
        List<TextView> texts = new ArrayList<>();
        List<View> cards = new ArrayList<>();
        // Every view under the list is gathered and the cards are filtered below, because the
        // subject may have more text after it and the tags sit in the same card.
        views(home.findViewById(R.id.list), View.class, cards);
        for (View card : cards) {
            if (card.getId() == R.id.ticketCard && ((TextView) card.findViewById(R.id.subject)).getText().toString().startsWith("Projector is broken")) views(card, TextView.class, texts);
        }
        List<String> tags = new ArrayList<>();
        for (TextView text : texts) tags.add(text.getText().toString());
        // Tags are compared with the app's own strings, so the check holds whatever language those
        // strings are in.
        assertTrue(tags.contains(home.getString(R.string.new_tag)));
        assertFalse(tags.contains(home.getString(R.string.overdue_tag)));
    }

    @Test
    public void requiredFieldsLeftEmptyBlockSubmitWithTheirMessages() throws Exception {
        Activity form = open(new CreateTicketForm());
        // Counted after the form opens, so only a ticket created by the submit would change it.
        int before = Helpdesk.get().list("tickets").size();
        type(form, "subject", "Projector is broken");
        form.findViewById(R.id.submit).performClick();
        settle();
        assertEquals(before, Helpdesk.get().list("tickets").size());
        assertEquals("Requester is required", error(form, "requester_id"));
        assertEquals("Description is required", error(form, "description"));
        // Subject was filled in, so it has no error while the two empty required fields do.
        assertEquals(null, error(form, "subject"));
        assertFalse(form.isFinishing());
        // a long form: its submit stays on the screen, and the first error below the fold is scrolled to
        int[] at = new int[2];
        form.findViewById(R.id.submit).getLocationInWindow(at);
        // The submit button's top must lie within the window's height, i.e. on screen without
        // scrolling.
        assertTrue(at[1] < form.getWindow().getDecorView().getHeight());
        // With the requester given, description is the only remaining error; the second submit
        // should focus it and scroll the form so it shows, hence a scrollY above zero.
        type(form, "requester_id", "dan@acme.example");
        form.findViewById(R.id.submit).performClick();
        settle();
        assertTrue(input(field(form, "description"), EditText.class).hasFocus());
        assertTrue(form.findViewById(R.id.scrollView).getScrollY() > 0);
    }

    /** The error shown on the field, or null. */
    static String error(Activity form, String id) {
        List<TextView> texts = new ArrayList<>();
        views(field(form, id), TextView.class, texts);
        for (TextView t : texts) {
            // Either error view id counts, but only when shown and not empty, so a hidden or
            // cleared error reads as null.
            if ((t.getId() == R.id.error_text || t.getId() == R.id.errorView) && t.isShown() && t.length() > 0) return t.getText().toString();
        }
        return null;
    }

    /**
     * Unlike input this keeps every match and still walks into a matched group's children.
     */
    static <T extends View> void views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, out);
    }

    /** The detail's properties view opens read-only; its Edit control opens the edit form, whose priority change is saved. */
    @Test
    public void priorityEditedFromThePropertiesViewIsSaved() throws Exception {
        // Opens ticket 1's detail by id, the path a ticket row takes.
        Activity detail = Robolectric.buildActivity(TicketDetailActivity.class, TicketDetailActivityKt.IntentFactory.newIntentForRequest(
                RuntimeEnvironment.getApplication(), new TicketDetailViewModel.TicketRequest.TicketFromId("1"))).setup().get();
        settle();
        detail.findViewById(R.id.tags_button).performClick();
        Activity properties = started(detail);
        // With submit gone the properties form is read-only; its Edit control is save_button,
        // which starts the editable form.
        assertEquals(View.GONE, properties.findViewById(R.id.submit).getVisibility());
        assertEquals("Medium", input(field(properties, "priority"), EditText.class).getText().toString());
        assertTrue(properties.findViewById(R.id.save_button).isShown());
        properties.findViewById(R.id.save_button).performClick();
        Activity edit = started(properties);
        choose(edit, "priority", "Urgent");
        edit.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Urgent", Helpdesk.get().find("tickets", "id", "1").get("priority").getAsString());
        assertTrue(edit.isFinishing());
        // The edit form hands RESULT_OK back to the properties view that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /**
     * Builds whatever the source activity last started as a TicketFormActivity; the extra settle
     * first lets a click's background work start it.
     */
    static Activity started(Activity from) throws Exception {
        settle();
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity started = Robolectric.buildActivity(TicketFormActivity.class, next).setup().get();
        settle();
        return started;
    }

    /** A field required only for a status: choosing Resolved makes Resolution required, and the ticket is resolved once it is given. */
    @Test
    public void resolvingRequiresTheResolution() throws Exception {
        Activity form = open(new TicketEditForm("2", TicketType.NORMAL_TICKET, false));
        choose(form, "status", "Resolved");
        // The status choice alone switches cf_resolution to required.
        assertTrue(((BaseFormField) field(form, "cf_resolution")).getFormField().getRequired());
        form.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Resolution is required", error(form, "cf_resolution"));
        // The refused submit left the stored status at "2"; after the resolution is typed,
        // Resolved is stored as "4".
        assertEquals("2", Helpdesk.get().find("tickets", "id", "2").get("status").getAsString());
        type(form, "cf_resolution", "Password reset");
        form.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("4", Helpdesk.get().find("tickets", "id", "2").get("status").getAsString());
    }

    /** The edit form opened with a status chosen saves nothing until its submit. */
    @Test
    public void openingTheFormWithAStatusChosenSavesNothing() throws Exception {
        Activity form = open(new TicketEditFormWithPreFilledData("2", TicketType.NORMAL_TICKET, "5"));
        // Opening with status "5" prefilled stores nothing; the value reaches the backend only
        // with the submit below.
        assertEquals("2", Helpdesk.get().find("tickets", "id", "2").get("status").getAsString());
        form.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("5", Helpdesk.get().find("tickets", "id", "2").get("status").getAsString());
    }

    @Test
    public void outboundEmailStartsATicketAndMailsTheContact() throws Exception {
        Activity form = open(new EmailTicketForm());
        type(form, "email", "eve@globex.example");
        type(form, "subject", "Your order shipped");
        type(form, "description", "It arrives on Monday");
        form.findViewById(R.id.submit).performClick();
        settle();
        JsonObject t = lastTicket();
        assertEquals("Eve Example", t.get("requester").getAsString());
        // The outbound email form stores the ticket with source 10.
        assertEquals(10, t.get("source").getAsInt());
        JsonArray mails = Helpdesk.get().list("mails");
        // The latest mail's recipient is the typed contact's address.
        assertEquals("eve@globex.example", mails.get(mails.size() - 1).getAsJsonObject().get("to").getAsString());
        assertTrue(form.isFinishing());
    }

    /** The toolbar's back control leaves a new ticket's form, as the back key does. */
    @Test
    public void theToolbarsBackLeavesANewTicketsForm() throws Exception {
        Activity form = open(new CreateTicketForm());
        form.findViewById(R.id.edit).performClick();
        settle();
        // R.id.edit is the toolbar's back control here; it finishes the form with nothing typed.
        assertTrue(form.isFinishing());
    }

    /** A child ticket's form is given its parent; its toolbar's back leaves it (once the prefilled form is discarded), opening no edit form. */
    @Test
    public void theToolbarsBackLeavesAChildTicketsForm() throws Exception {
        Activity form = ServiceTaskFormTest.childForm(new com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel.ChildType.ChildTicket());
        form.findViewById(R.id.edit).performClick();
        settle();
        // Back must not open another form first; no started activity is recorded.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        // The child form comes prefilled, so back asks before discarding; button1 confirms, and
        // only then does the form finish.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // Discard your changes? Yes
        settle();
        assertTrue(form.isFinishing());
    }

    /** The outbound email's empty To field is refused under its own label. */
    @Test
    public void outboundEmailWithoutRecipientIsRefusedOnTo() throws Exception {
        Activity form = open(new EmailTicketForm());
        type(form, "subject", "Your order shipped");
        type(form, "description", "It arrives on Monday");
        form.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("To is required", error(form, "email"));
    }

    @Test
    public void childTicketKeepsTheParentsRequester() throws Exception {
        Activity form = ServiceTaskFormTest.childForm(new com.ralrolor.helpdesk.presentation.ticket.viewmodel.ChildTicketListViewModel.ChildType.ChildTicket());
        type(form, "subject", "Order toner");
        type(form, "description", "Two cartridges");
        form.findViewById(R.id.submit).performClick();
        settle();
        JsonObject t = lastTicket();
        assertEquals("1", Helpdesk.get().find("ticketDetails", "ticketId", t.get("id").getAsString()).get("parent").getAsString());
        // No requester was typed, so "Carla Customer" is carried over from parent ticket 1.
        assertEquals("Carla Customer", t.get("requester").getAsString());
    }

    /** The requester field's icon opens the requester form; the added contact comes back as the form's requester. */
    @Test
    public void requesterAddedInlineBecomesTheRequester() throws Exception {
        Activity form = open(new CreateTicketForm());
        List<android.widget.ImageView> icons = new ArrayList<>();
        views(field(form, "requester_id"), android.widget.ImageView.class, icons);
        // A positive height shows the icon is laid out with a size a touch can hit, not just
        // marked visible.
        assertTrue(icons.get(0).isShown() && icons.get(0).getHeight() > 0); // a finger finds it
        icons.get(0).performClick();
        settle();
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity requester = Robolectric.buildActivity(RequesterFormActivity.class, request).setup().get();
        settle();
        type(requester, "name", "Fay Fresh");
        type(requester, "email", "fay@new.example");
        requester.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Fay Fresh", Helpdesk.get().find("contacts", "email", "fay@new.example").get("name").getAsString());
        assertTrue(requester.isFinishing());
        // The requester form's result is delivered by hand with the original request intent, as
        // Robolectric doesn't pass results back between built activities.
        shadowOf(form).receiveResult(request, shadowOf(requester).getResultCode(), shadowOf(requester).getResultIntent());
        settle();
        // The new contact's email becomes the field's display value.
        assertEquals("fay@new.example", ((BaseFormField) field(form, "requester_id")).getFormField().getDisplayValue());
    }

    /** Opening a date or time picker of the agent's zone leaves the process's default zone as it was. */
    @Test
    public void pickersInTheAgentsZoneLeaveTheDefaultZone() throws Exception {
        Activity form = open(new CreateTicketForm());
        java.util.TimeZone device = java.util.TimeZone.getDefault();
        // A zone that differs from the device's is picked, so a picker that set the default zone
        // would change the ID checked below.
        String zone = device.getID().equals("Asia/Tokyo") ? "America/Chicago" : "Asia/Tokyo";
        try {
            // The pickers are built directly with the chosen zone; clicking the input opens each
            // picker.
            input(new com.ralrolor.helpdesk.ui.common.customviews.formfields.DatePickerFormField(form,
                    new com.dorvalin.ralrolor.backend.FormField(), true, zone, true, false, false), EditText.class).performClick();
            assertEquals(device.getID(), java.util.TimeZone.getDefault().getID());
            input(new com.ralrolor.helpdesk.ui.common.customviews.formfields.TimePickerFormField(form,
                    new com.dorvalin.ralrolor.backend.FormField(), true, zone, false), EditText.class).performClick();
            assertEquals(device.getID(), java.util.TimeZone.getDefault().getID());
        } finally {
            // The default zone is restored even when an assertion fails, so later tests run in the
            // device's zone.
            java.util.TimeZone.setDefault(device);
        }
    }
}
