/*
 * Opens the feedback screen for a signed-in agent, checks its title and hint text, types a message
 * and presses submit. It waits for the activity to finish, then expects the first item of the
 * backend's feedback list to hold the typed text as its description.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import backend.Helpdesk;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** App feedback: the text typed is posted to the helpdesk and the screen closes. */
@RunWith(start.Start.Runner.class)
public class FeedbackTest {

    @Test
    public void feedbackReachesTheHelpdesk() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        AppFeedbackActivity activity = Robolectric.buildActivity(AppFeedbackActivity.class).setup().get();
        // the screen has its title and the field its hint
        assertEquals("App feedback", ((android.widget.TextView) activity.findViewById(R.id.app_feed_back_title)).getText().toString());
        assertEquals("Your feedback", ((EditText) activity.findViewById(R.id.feedBack)).getHint().toString());
        ((EditText) activity.findViewById(R.id.feedBack)).setText("Great app");
        activity.findViewById(R.id.btn_submit_feedback).performClick();
        // Finishing follows the submit request, so the test waits on isFinishing instead of
        // asserting right after the click.
        assertTrue(SignedIn.until(activity::isFinishing));
        // Only index 0 is read, so the check relies on this submit being the first feedback the
        // backend holds.
        assertEquals("Great app", Helpdesk.get().list("feedback").get(0).getAsJsonObject().get("description").getAsString());
    }
}
