package customers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import backend.Backend;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.customer.activity.CustomerDetailFragment;
import field.SignedIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import start.Start;

/** A contact's detail: its profile from the helpdesk. */
@RunWith(Start.Runner.class)
public class CustomerDetailTest {

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void profileShowsTheContactsDetails() throws Exception {
        FdApplication app = SignedIn.as("ada@demo.localhost", "secret1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        // the screen's navigation host (navigation-fragment is not in the build)
        Navigation.setViewNavController(container, new NavController(host));
        Bundle args = new Bundle();
        args.putParcelable("customer", app.fdClient.getCustomerProfileForm("101").blockingGet().getCustomer());
        CustomerDetailFragment detail = new CustomerDetailFragment();
        detail.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), detail).commitNow();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> shown = new ArrayList<>();
        collect(detail.requireView(), shown);
        System.err.println(shown);
        assertTrue(shown.toString(), shown.contains("Carla Customer"));
    }
}
