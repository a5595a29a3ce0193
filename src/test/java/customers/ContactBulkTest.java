package customers;

import static field.SignedIn.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import backend.Helpdesk;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import field.SignedIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.Start;

/** The Customers tab: choose a view in the drawer, select contacts, restore or unblock them from the bulk bar. */
@RunWith(Start.Runner.class)
public class ContactBulkTest {

    private Activity home;

    @Before
    public void openContacts() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
        home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(RuntimeEnvironment.getApplication(), "0"))
                .setup().get();
        home.findViewById(R.id.navigation_customer).performClick();
        settle();
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    /** The views (shown or not) that show the text. */
    private static void find(View v, String text, List<View> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, out);
    }

    /** Taps the last view showing the text (or its clickable parent); a contact's row is held instead (selects it). */
    private void tap(String text, boolean hold) throws InterruptedException {
        List<View> found = new ArrayList<>();
        find(home.getWindow().getDecorView(), text, found);
        View v = found.get(found.size() - 1);
        if (v.getId() == R.id.customerName) while (v.getId() != R.id.fg) v = (View) v.getParent();
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        if (hold) v.performLongClick(); else v.performClick();
        settle();
    }

    private static boolean flag(String id, String flag) {
        return Helpdesk.get().find("contacts", "id", id).get(flag).getAsBoolean();
    }

    @Test
    public void restoreAndUnblockFromTheirViews() throws Exception {
        List<View> title = new ArrayList<>();
        find(home.findViewById(R.id.home_pager), "All contacts", title); // the list's title: the view chosen
        assertEquals(R.id.top_view, title.get(0).getId());
        List<View> carla = new ArrayList<>();
        find(home.findViewById(R.id.home_pager), "Carla Customer", carla);
        carla.removeIf(name -> name.getId() != R.id.customerName);
        View company = ((View) carla.get(0).getParent()).findViewById(R.id.companyName);
        assertTrue(CustomerDetailTest.below(carla.get(0), company)); // a row: the name, then the company
        androidx.drawerlayout.widget.DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(home.findViewById(R.id.lhs_drawer_container), false);
        tap("Deleted Contacts", false);
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) { // the drawer slides shut over the frames drawn
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(frame);
        }
        assertFalse(drawer.isDrawerOpen(home.findViewById(R.id.lhs_drawer_container))); // the pick closes the drawer
        tap("Fred Former", true);
        tap("Restore", false);
        assertFalse(flag("104", "deleted"));
        tap("Blocked Contacts", false);
        tap("Eve Example", true);
        tap("Unblock", false);
        assertFalse(flag("103", "blocked"));
        List<View> empty = new ArrayList<>(); // the view has no contacts left: its empty state says so
        find(home.findViewById(R.id.home_pager), home.getString(R.string.empty_customer_list), empty);
        assertTrue(empty.get(0).isShown());
        tap("All Contacts", false);
        List<View> rows = new ArrayList<>();
        for (String name : new String[] {"Eve Example", "Fred Former"}) find(home.findViewById(R.id.home_pager), name, rows);
        rows.removeIf(row -> row.getId() != R.id.customerName);
        assertEquals(2, rows.size()); // both back in the list of all contacts
    }
}
