package respond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseDetailActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Canned responses: the folders, a folder's responses, and the one picked, evaluated for the ticket. */
@RunWith(start.Start.Runner.class)
public class CannedResponseTest {

    @Test
    public void foldersAreListed() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        CannedResponseListActivity a = Robolectric.buildActivity(CannedResponseListActivity.class,
                CannedResponseListActivity.newIntentForTicket(RuntimeEnvironment.getApplication(), "1")).setup().get();
        ReplyTest.settle();
        RecyclerView list = a.findViewById(R.id.canned_response_list);
        assertEquals(3, list.getAdapter().getItemCount()); // the heading and the two seeded folders
    }

    @Test
    public void pickedResponseIsReturnedFilledInForTheTicket() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        CannedResponseDetailActivity a = Robolectric.buildActivity(CannedResponseDetailActivity.class,
                CannedResponseDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "1", "801")).setup().get();
        ReplyTest.settle();
        a.findViewById(R.id.canned_response_detail_insert_btn).performClick();
        ReplyTest.settle();
        assertTrue(a.isFinishing());
        Object picked = shadowOf(a).getResultIntent().getExtras().get("CannedResponseDetailActivity:metaData:insertCannedResponse");
        assertTrue(picked.toString().contains("Hi Carla Customer, thanks for reaching out about ticket #1."));
    }
}
