package start;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The walk from the start by touch on a phone's screen: each screen within three touches of the first one (sign-in,
 * the list, its drawer, sort and add menu, a ticket, the tabs, search) shows every control and text it has with a
 * size and on the screen, and each tap reaches its view. It runs in the other tests' sandbox: a second one (the
 * start's native graphics) would point the JVM's proxy and trust at its own stand-in server, away from theirs.
 */
@RunWith(Start.Runner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {

    @Test
    public void everyScreenNearTheStartShowsItsControlsWhole() throws Exception {
        System.setProperty("start.steps", String.join("\n", "views", "tap onBoardingGetStarted", "views",
                "type domainUrl demo.localhost", "tap forgotPsswrdSbmtBtn", "views",
                "type username ada@demo.localhost", "type password secret1", "tap loginButton", "views",
                "tap btn_feedback_close", "views", "tap ivOpenDrawer", "views", "back",
                "tap show_sort_filter_option", "views", "back", "tap ticket_menu", "views", "back",
                "tap ticketCard", "views", "back", "tap searchButton", "views", "back",
                "tap navigation_customer", "views", "tap navigation_notifications", "views", "tap navigation_more_main", "views"));
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler(); // the start's ends the process
        Start start = new Start();
        try {
            start.run();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            System.clearProperty("start.steps");
        }
        assertEquals(new ArrayList<String>(), start.faults);
    }
}
