/*
 * Opens the hyperlink dialog from the formatting helper with link text "docs", checks that the
 * positive button follows whether the URL field is empty, and collects what the callback hands
 * back after saving. The test expects a file-scheme URL to come back with its scheme changed to
 * http and its host and path kept.
 */
package respond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.dorvalin.editor.formattingOptions.FormattingOptionsKt;
import com.ralrolor.helpdesk.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Reply editor, insert link: save stays off until a URL is typed, then hands text and URL back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HyperlinkDialogTest {

    @Test
    public void insertLinkNeedsUrlAndReturnsTextAndFixedUrl() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<String> chosen = new ArrayList<>();
        // The callback appends the text and then the URL, so index 0 holds the text and index 1
        // holds the URL once save has run.
        FormattingOptionsKt.showHyperlinkDialog(activity, "docs", null, false, (text, url) -> {
            chosen.add(text);
            chosen.add(url);
        });
        // The helper shows the dialog itself, so the latest shown dialog is taken and cast;
        // getButton returns the button only after the dialog has been shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button save = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        EditText url = dialog.findViewById(R.id.hyperlink_url);

        // Typing and then clearing makes the field's watcher see a change to empty, so the check
        // tests the watcher's reaction rather than the button's starting state.
        url.setText("x");
        url.setText("");
        assertFalse(save.isEnabled());

        url.setText("file://example.com/guide");
        assertTrue(save.isEnabled());
        save.performClick();
        // Save may post its work to the main thread, so the looper is drained before the
        // callback's list is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("docs", chosen.get(0));
        assertEquals("http://example.com/guide", chosen.get(1));
    }
}
