/*
 * Hosts the analytics switcher fragment in a bare activity after signing in, waits until a WebView
 * appears somewhere in the window and has loaded a URL, and checks that URL. It then fetches the
 * same URL over HTTP and looks for a status row in the returned page. The recursive webView helper
 * searches the view tree depth-first.
 */
package more;

import field.SignedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import com.ralrolor.helpdesk.analytics.fragment.AnalyticsSwitcherFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Analytics tab: an agent who may view analytics (and has no BI page) gets the helpdesk's own dashboard page. */
@RunWith(start.Start.Runner.class)
public class AnalyticsTest {

    @Test
    public void ownDashboardLoadsTheHelpdesksAnalyticsPage() throws Exception {
        SignedIn.as("ada@demo.localhost", "secret1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AnalyticsSwitcherFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        // commitNow attaches the fragment at once, but the WebView and its URL can arrive later,
        // so the test waits; webView(root) is null until the tree holds one, which is why the null
        // check comes before shadowOf.
        assertTrue(SignedIn.until(() -> webView(root) != null && shadowOf(webView(root)).getLastLoadedUrl() != null));
        assertEquals("https://demo.localhost/a/analytics/embed?agent_id=1&isResponsive=true",
                shadowOf(webView(root)).getLastLoadedUrl());
        // the helpdesk serves that page: the agent's tickets by status
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(shadowOf(webView(root)).getLastLoadedUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes()).contains("<tr><td>Open</td><td>2</td></tr>"));
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, null for any other leaf,
     * otherwise the first match among the children in index order, or null when no child subtree
     * holds one.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
