package field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.Status;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDetailViewModel;
import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskDetailFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.Start;

/** A field agent opens a task (its screen injected and bound) and moves it to another status. */
@RunWith(Start.Runner.class)
public class ServiceTaskDetailTest {

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private static List<String> texts(View root) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void openedTaskShowsItsDetailAndTakesANewStatus() throws Exception {
        FdApplication app = SignedIn.as("bo@demo.localhost", "secret2");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        ServiceTaskDetailFragment detail = (ServiceTaskDetailFragment) ServiceTaskDetailFragment.Factory.newInstance(
                app.fdClient.getTaskDetails("11").blockingGet().getServiceTask());
        android.widget.FrameLayout container = new android.widget.FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        // the navigation host the detail pager sits in
        androidx.navigation.Navigation.setViewNavController(container, new androidx.navigation.NavController(host));
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), detail).commitNow();
        assertTrue(texts(detail.requireView()).containsAll(List.of("#11", "Replace printer drum", "Scheduled")));

        ServiceTaskDetailViewModel viewModel = new ViewModelProvider(detail, detail.getViewModelFactory())
                .get(ServiceTaskDetailViewModel.class);
        viewModel.updateTaskStatus(new Status("9", "In progress", null, null), "11");
        assertTrue(texts(detail.requireView()).contains("In progress"));
        assertEquals("9", Helpdesk.get().find("serviceTasks", "id", "11").get("status").getAsString());
    }
}
