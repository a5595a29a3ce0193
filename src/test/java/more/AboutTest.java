package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.settings.about.AboutActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** About: the privacy policy entry opens its page in the browser; the back icon closes the screen. */
@RunWith(start.Start.Runner.class)
public class AboutTest {

    @Test
    public void privacyPolicyOpensItsPage() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Privacy policy", about.privacyPolicyView.getText().toString()); // each link reads what it opens
        about.findViewById(R.id.about_tvPrivacyPolicy).performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://vendor.example/privacy", opened.getDataString());
        about.findViewById(R.id.iv_open_drawer).performClick();
        assertEquals(true, about.isFinishing());
    }
}
