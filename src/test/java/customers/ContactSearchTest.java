/*
 * Opens SearchActivity for a customer search, types a query, and waits while the main looper and
 * real time both advance. It then taps two result rows by name and checks the Intent each one
 * started. A company row must open CompanyDetailActivity with a Company extra. A contact row must
 * open CustomerDetailActivity with a Customer extra. card finds a row by the text of its
 * customerName view and returns that row's card, which is what gets clicked.
 */
package customers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.dorvalin.ralrolor.backend.Company;
import com.dorvalin.ralrolor.backend.Customer;
import com.dorvalin.ralrolor.backend.search.SearchType;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.search.SearchActivity;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailActivity;
import field.SignedIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** Global search for a company's name: its contacts and the company; a tapped one opens its detail. */
@RunWith(Start.Runner.class)
public class ContactSearchTest {

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /** The card of the result row that shows the name as its customerName. */
    private static View card(View v, String name) {
        // Only a TextView with id customerName matches, and the card is looked up under its
        // parent, so the click lands on the row's card and not on the label.
        if (v instanceof TextView && v.getId() == R.id.customerName && name.contentEquals(((TextView) v).getText())) {
            return ((View) v.getParent()).findViewById(R.id.card);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = card(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aFoundCompanyOrContactOpensItsDetail() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, SearchActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "", "", SearchType.CUSTOMER, false, "")).setup().get();
        ((TextView) search.findViewById(R.id.editText)).setText("acme");
        // Forty rounds of 25 ms each advance both the looper clock and wall time by about one
        // second, so delayed main-thread posts run and results from other threads can arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        card(search.getWindow().getDecorView(), "Acme Corp").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent company = shadowOf(search).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        Company acme = company.getParcelableExtra("extra_company");
        // Id, name and user count are joined into one string, so a failed check shows all three at
        // once.
        assertEquals("201 Acme Corp 2", acme.getId() + " " + acme.getName() + " " + acme.getUserCount());

        // The company's Intent was already taken from the queue, so this read gets the Intent from
        // the contact's tap.
        card(search.getWindow().getDecorView(), "Dan Doe").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent contact = shadowOf(search).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("102", ((Customer) contact.getParcelableExtra("extra_customer")).getId());
    }
}
