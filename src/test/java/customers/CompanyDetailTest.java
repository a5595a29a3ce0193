/*
 * Opens CompanyDetailActivity for company 201 after signing in. The expected rows are built from
 * the helpdesk's own contacts and tickets lists, and the screen's texts are polled until those
 * rows appear. A second test drives CompanyContactUseCase paging with a fixed repository answer.
 * Backend is stopped after each test.
 */
package customers;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Company;
import com.dorvalin.ralrolor.backend.CompanyContactUseCase;
import com.dorvalin.ralrolor.backend.customer.model.CustomerContact;
import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.CompanyResponse;
import com.dorvalin.ralrolor.backend.ticketResponse.model.customer.Meta;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.company.activity.CompanyDetailActivity;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** A company's detail: its tickets (those its contacts requested) and its contacts tab. */
@RunWith(Start.Runner.class)
public class CompanyDetailTest {

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    @Test
    public void showsTheCompanysTicketsAndContacts() throws Exception {
        // Exceptions from other threads are printed instead of ending the run, so the assertions
        // below decide the outcome.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        field.SignedIn.as("ada@demo.localhost", "secret1");
        Activity detail = Robolectric.buildActivity(CompanyDetailActivity.class, CompanyDetailActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), new Company("201", null, "Acme Corp", null, "2"))).setup().get();
        List<String> contacts = new ArrayList<>();
        String newest = null;
        // Collects the names of contacts whose company_id is 201. These are what the contacts tab
        // must show.
        for (JsonElement e : Helpdesk.get().list("contacts")) {
            if ("201".equals(e.getAsJsonObject().get("company_id").getAsString())) contacts.add(e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : Helpdesk.get().list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            // Each ticket's requester is matched to a contact by name. c is null when no contact
            // has that name, and such a ticket is skipped.
            JsonObject c = Helpdesk.get().find("contacts", "name", t.get("requester").getAsString());
            // newest keeps the last matching ticket in list order, formatted as "subject #id". If
            // nothing matches it stays null, and contains(null) then fails the assertion.
            if (c != null && "201".equals(c.get("company_id").getAsString())) newest = t.get("subject").getAsString() + " #" + t.get("id").getAsString();
        }
        List<String> shown = CustomerDetailTest.texts(detail);
        // Rows can appear after setup, so the texts are re-read up to 20 times before the
        // assertion gives up.
        for (int i = 0; i < 20 && !shown.contains(newest); i++) shown = CustomerDetailTest.texts(detail);
        assertTrue(shown.toString(), shown.contains(newest));
        // Rows must show a formatted day. Any raw timestamp text of digits, T and Z fails the
        // check.
        assertTrue(shown.toString(), shown.stream().noneMatch(s -> s.matches("\\d{4}-.*T.*Z")) && shown.contains("Nov 14")); // the rows' day
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Switching the pager to index 2 shows the contacts tab, so the texts are read again.
        shown = CustomerDetailTest.texts(detail);
        for (int i = 0; i < 20 && !shown.containsAll(contacts); i++) shown = CustomerDetailTest.texts(detail);
        // contacts.size() > 1 keeps the check meaningful, because containsAll with an empty list
        // is always true.
        assertTrue(contacts + " in " + shown, contacts.size() > 1 && shown.containsAll(contacts));
        // a finger at the contacts' end: the list's own scroll listener asks for the next page (a null handler threw)
        for (RecyclerView list : lists(detail.getWindow().getDecorView(), new ArrayList<>())) list.scrollBy(0, 1);
        // After the scroll asks for the next page, the contacts already on screen must still be
        // shown.
        assertTrue(CustomerDetailTest.texts(detail).containsAll(contacts));
    }

    /** A retry loads page one again: the contacts counted before it don't end the paging (30 of 45 leave more). */
    @Test
    public void aReloadOfPageOneStillHasTheNextPage() {
        // Page one holds 30 copies of one contact, while Meta reports 45 in total, so 15 remain
        // after it.
        List<CustomerContact> page = java.util.Collections.nCopies(30, new CustomerContact("Carla Customer", null, null, 1L,
                null, null, "201", null, null, null, null, null, null, null, null, null, true, null));
        CompanyContactUseCase useCase = new CompanyContactUseCase((id, number) -> Single.just(new CompanyResponse(page, new Meta(45))));
        // The first load of page one sees 30 of 45, so a next page must be reported.
        assertTrue(useCase.getCompanyContact("201", "1").blockingGet().getHasNextSetOfTickets());
        // Loading page one again must still report a next page. Had the first 30 been added to the
        // second 30, the count would reach 60, which is at least 45, and paging would stop.
        assertTrue(useCase.getCompanyContact("201", "1").blockingGet().getHasNextSetOfTickets());
    }

    /**
     * Walks the view tree depth first, adding each RecyclerView whose adapter is a
     * CustomerListAdapter. It fills out in place and returns it.
     */
    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CustomerListAdapter) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
