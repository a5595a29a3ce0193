package detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Helpdesk;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketDetailViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketDetailActivityKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The ticket detail, opened as the list opens it, after signing in as the app does. */
@RunWith(start.Start.Runner.class)
public class TicketDetailTest {

    @Before
    public void signIn() throws Exception {
        Helpdesk.reset();
        SignedIn.as("ada@demo.localhost", "secret1");
    }

    static TicketDetailActivity open(String ticketId) throws Exception {
        Intent intent = TicketDetailActivityKt.IntentFactory.newIntentForRequest(RuntimeEnvironment.getApplication(),
                new TicketDetailViewModel.TicketRequest.TicketFromId(ticketId));
        TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static Activity last;

    @Test
    public void opensTheTicket() throws Exception {
        last = open("1");
        List<String> shown = texts(last);
        assertTrue(shown.toString(), shown.contains("Printer is out of toner"));
    }
}
