package field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import backend.Backend;
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter;
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.servicetask.SetSelectedDateFilter;
import com.ralrolor.helpdesk.presentation.servicetask.model.DateRangeModel;
import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.Start;

/** Field agent's home: the task list (today's tasks first), then a custom date range picked. */
@RunWith(Start.Runner.class)
public class ServiceTaskListTest {

    private ServiceTaskListFragment list;

    @Before
    public void openList() throws Exception {
        SignedIn.as("bo@demo.localhost", "secret2");
        // the field agent's home, as the splash screen opens it: its nav host shows the home, which holds the list
        AppCompatActivity home = Robolectric.buildActivity(ServiceTaskHomeActivity.class,
                ServiceTaskHomeActivity.IntentFactory.createTaskListIntent(RuntimeEnvironment.getApplication())).setup().get();
        Fragment navHost = home.getSupportFragmentManager().findFragmentById(R.id.navHost);
        list = (ServiceTaskListFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("serviceTaskList");
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private List<String> texts() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> out = new ArrayList<>();
        collect(list.requireView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void showsTodaysTasksThenThoseInThePickedRange() throws Exception {
        List<String> today = texts();
        assertTrue(today.toString(), today.contains("Replace printer drum"));
        assertTrue(!today.contains("Install router"));

        list.getEventBus().postSticky(new SetSelectedDateFilter(new ServiceTaskDateFilterOption(
                ServiceTaskDateFilter.SERVICE_TASK_DATE_RANGE, "05 Mar", "05 Mar"),
                new DateRangeModel("2030-03-05T00:00:00Z/2030-03-05T23:59:59Z", "05 Mar")));
        List<String> range = texts();
        assertTrue(range.toString(), range.contains("Service the boiler"));
        assertTrue(!range.contains("Replace printer drum"));
    }
}
