/*
 * Opens the home screen for a signed-in session and waits for a bottom-sheet dialog to appear. It
 * then checks that the backend's ticket-list flag for showing the rating has been cleared.
 * Clicking the sheet's "no" button and draining the main looper should start the feedback
 * activity.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import backend.Helpdesk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.feedback.activity.AppFeedbackActivity;
import com.ralrolor.helpdesk.ui.home.activity.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app-rating sheet shows once over the ticket list; its "no" leads to the feedback screen. */
@RunWith(start.Start.Runner.class)
public class AppRatingTest {

    @Test
    public void ratingSheetShowsOnceAndLeadsToFeedback() throws Exception {
        FdApplication app = SignedIn.withSession("ada@demo.localhost", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, "0")).setup().get();
        assertTrue(SignedIn.until(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
        // The flag is read from backend.Helpdesk's state under ticketList, not from the app's own
        // storage.
        assertFalse(Helpdesk.get().state.getAsJsonObject("ticketList").get("canShowRating").getAsBoolean()); // not again
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_feedback_no).performClick();
        // The click can post its navigation to the main looper, so idling first lets the started
        // activity be recorded.
        shadowOf(home.getMainLooper()).idle();
        assertEquals(AppFeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
