/*
 * Drives ContactFormActivity through three flows: creating a contact, refusing a bad email, and
 * editing a contact. Each test opens a form with open for a FormType, enters text into fields
 * found by their tags with type, and presses submit. It then checks the helpdesk records and
 * whether the activity is finishing. first does double duty: for EditText it returns the first one
 * in a subtree, and for TextView it returns only a shown, non-empty error view, so a test can read
 * a field's error or prove it has none. An agent signs in before each test, and the backend stops
 * after each.
 */
package customers;

import static field.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Customer;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.forms.ContactEditForm;
import com.ralrolor.helpdesk.forms.ContactForm;
import com.ralrolor.helpdesk.forms.ContactFormActivity;
import com.ralrolor.helpdesk.forms.FormType;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The contact form (ContactFormActivity): create a contact, refuse a bad email, edit a contact. */
@RunWith(start.Start.Runner.class)
public class ContactFormTest {

    @Before
    public void signIn() throws Exception {
        Helpdesk.reset();
        field.SignedIn.as("ada@demo.localhost", "secret1");
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /**
     * Builds ContactFormActivity for the given form type and runs it through setup, then settles
     * so the fields exist before a test reads them.
     */
    private static Activity open(FormType<Customer> type) throws Exception {
        Activity form = Robolectric.buildActivity(ContactFormActivity.class,
                ContactFormActivity.createIntent(RuntimeEnvironment.getApplication(), type, false)).setup().get();
        settle();
        return form;
    }

    /**
     * For TextView a match must be non-empty, shown, and have id error_text or errorView; any
     * other type matches on instanceof alone. Example: asking for TextView under the name field
     * finds no error, because no error is shown there, so the result is null.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && (type != TextView.class || ((TextView) view).length() > 0 && view.isShown()
                && (view.getId() == R.id.error_text || view.getId() == R.id.errorView))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The tag names the field's container, and the text goes into the first EditText inside it.
     */
    private static void type(Activity form, String id, String text) throws Exception {
        first(form.getWindow().getDecorView().findViewWithTag(id), EditText.class).setText(text);
        settle();
    }

    private static void submit(Activity form) throws Exception {
        form.findViewById(R.id.submit).performClick();
        settle();
    }

    @Test
    public void createdContactOpensItsDetail() throws Exception {
        Activity form = open(new ContactForm(""));
        type(form, "name", "Gus Green");
        type(form, "email", "gus@green.example");
        submit(form);
        // The new record is looked up by the email just typed.
        JsonObject gus = Helpdesk.get().find("contacts", "email", "gus@green.example");
        assertEquals("Gus Green", gus.get("name").getAsString());
        // After a successful save the form finishes and starts CustomerDetailActivity for the new
        // contact.
        assertTrue(form.isFinishing());
        android.content.Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        // a contact of no company: her detail shows her profile, and the contact list lists her
        Activity detail = Robolectric.buildActivity(CustomerDetailActivity.class, next).setup().get();
        settle();
        // The detail's form field holder shows the new email.
        assertTrue(shows(detail.findViewById(R.id.formFieldHolder), "gus@green.example"));
        Activity home = Robolectric.buildActivity(com.ralrolor.helpdesk.ui.home.activity.HomeActivity.class,
                com.ralrolor.helpdesk.ui.home.activity.HomeActivity.createIntent(RuntimeEnvironment.getApplication(), "0")).setup().get();
        // The customers tab of the home screen must list the new name too.
        home.findViewById(R.id.navigation_customer).performClick();
        settle();
        assertTrue(shows(home.findViewById(R.id.home_pager), "Gus Green"));
    }

    /**
     * True when any TextView in the subtree shows exactly the text, hidden ones included.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void badEmailIsRefusedOnItsField() throws Exception {
        Activity form = open(new ContactForm(""));
        // The contact count is taken before submitting, to show afterwards that nothing was added.
        int before = Helpdesk.get().list("contacts").size();
        type(form, "name", "Gus Green");
        // This address is expected to fail the form's email check.
        type(form, "email", "gus@green");
        submit(form);
        assertEquals(before, Helpdesk.get().list("contacts").size());
        // The error text appears under the email field itself.
        assertEquals("Enter a valid email", first(form.getWindow().getDecorView().findViewWithTag("email"), TextView.class).getText().toString());
        // The name was valid, so its field shows no error.
        assertNull(first(form.getWindow().getDecorView().findViewWithTag("name"), TextView.class));
        // A refused form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void editedContactKeepsTheNewValues() throws Exception {
        // None of the values passed here is an email, so the edit form must load the email it
        // shows from elsewhere.
        Customer carla = new Customer("Carla Customer", null, null, "Acme Corp", null, null, "101", null, null,
                Collections.emptyList(), Collections.emptyList(), "201", null, null);
        Activity form = open(new ContactEditForm(carla, ""));
        assertEquals("carla@acme.example", first(form.getWindow().getDecorView().findViewWithTag("email"), EditText.class).getText().toString());
        type(form, "job_title", "Head of office");
        submit(form);
        // The change is read back from the helpdesk record with id "101".
        assertEquals("Head of office", Helpdesk.get().find("contacts", "id", "101").get("job_title").getAsString());
        assertTrue(form.isFinishing());
    }
}
