package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.di.EncryptionModule;
import backend.Backend;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** Home and its ticket list, after signing in as ada the way the app does once its login screen succeeds. */
@RunWith(Start.Runner.class)
public class HomeTest {

    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        // A failure in another tab is printed, instead of Crashlytics ending the JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        Backend.start();
        FdApplication app = (FdApplication) RuntimeEnvironment.getApplication();
        new DomainUrlStore(app).saveDomain("demo.localhost");
        app.fdClient.setHost("demo.localhost");
        app.fdClient.loginUser("ada@demo.localhost", "secret1",
                new UserStore(new EncryptionModule().provideEncryption(app), app)).blockingGet();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> app.userManager.refreshToken(done));
        home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, "0")).setup().get();
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private List<String> subjects() {
        TicketListAdapter adapter = (TicketListAdapter) ((RecyclerView) home.findViewById(R.id.list)).getAdapter();
        List<String> subjects = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TicketListItemUiState row = adapter.getItem(i);
            if (row != null) subjects.add(row.getTicket().getSubject());
        }
        return subjects;
    }

    @Test
    public void ticketTabListsTheSelectedViewsTicketsNewestFirst() throws Exception {
        assertEquals(Arrays.asList("Laptop screen flickers", "Cannot log in to the portal", "Printer is out of toner"),
                subjects());
        assertEquals("New and my open tickets", ((android.widget.TextView) home.findViewById(R.id.filterTitle)).getText().toString());
        assertEquals("3", ((android.widget.TextView) home.findViewById(R.id.filterSubtitle)).getText().toString());
    }

    @Test
    public void bottomTabsOpenTheirPages() throws Exception {
        home.findViewById(R.id.navigation_more_main).performClick();
        settle();
        assertEquals(4, ((ViewPager) home.findViewById(R.id.home_pager)).getCurrentItem());
        home.findViewById(R.id.navigation_ticket).performClick();
        settle();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.home_pager)).getCurrentItem());
    }

    /** Clicks the row of the list that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View row = list.getLayoutManager().findViewByPosition(i);
            if (row == null) continue;
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                android.view.View v = found.get(0);
                while (!v.hasOnClickListeners() && v != row) v = (android.view.View) v.getParent();
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void choosingAViewInTheDrawerFiltersTheList() throws Exception {
        home.findViewById(R.id.navigation_ticket).performClick();
        home.findViewById(R.id.ivOpenDrawer).performClick();
        settle();
        tapRow(home.findViewById(R.id.views), "Pending tickets");
        settle();
        assertEquals(Arrays.asList("Invoice copy needed"), subjects());
        assertEquals("Pending tickets", ((android.widget.TextView) home.findViewById(R.id.filterTitle)).getText().toString());
    }
}
