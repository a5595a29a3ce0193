/*
 * Builds CustomerListViewModel by hand over real HTTP calls. NetworkModule yields a Retrofit for
 * the saved domain "demo.localhost", CustomerApi and BootstrapApi are created from it, and create
 * wires those into the factory's use cases and repositories. Setup starts Backend, signs in on
 * Helpdesk, and waits until the view model's states hold names. Tests read the list through names
 * and read the server side through Helpdesk records. await polls for at most 30 s, idling the main
 * looper between checks. Unlike the other tests, this one runs with the plain
 * RobolectricTestRunner and a plain Application.
 */
package customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.di.AppModule2;
import backend.Backend;
import backend.Helpdesk;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.customer.api.CustomerApi;
import com.dorvalin.ralrolor.backend.customer.helper.CustomerEligibleActionsUseCase;
import com.dorvalin.ralrolor.backend.customer.preference.CustomerViewsPreferenceImpl;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerActionRepositoryImpl;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerListRepositoryImpl;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerViewsLocalRepositoryImpl;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerActionUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerListUseCase;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.encryption.RsaEncryption;
import com.dorvalin.ralrolor.backend.network.NetworkModule;
import com.dorvalin.rx.scheduler.SchedulerProviderImpl;
import com.dorvalin.threads.model.Action;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerListViewModel;
import customerstate.CustomerListItemUiState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** Customers tab: the contact list over CustomerApi (HTTPS to the stand-in), delete with undo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerListTest {

    private CustomerListViewModel viewModel;
    /**
     * Kept in fields so that create can rebuild the view model over the same clients.
     */
    private CustomerApi api;
    private BootstrapApi bootstrapApi;

    @Before
    public void signInAndOpenList() throws Exception {
        Backend.start();
        Helpdesk.get().signIn("ada@demo.localhost", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        DomainUrlStore domain = new DomainUrlStore(app);
        // The domain is saved before provideRetrofit, which takes the same store.
        domain.saveDomain("demo.localhost");
        NetworkModule network = new NetworkModule();
        Retrofit retrofit = network.provideRetrofit(domain,
                network.provideOkHttpClient(network.provideHttpLoggingInterceptor(), app),
                network.provideGsonConvertorFactory(), new UserStore(new RsaEncryption(app), app));
        CustomerApi api = retrofit.create(CustomerApi.class);
        BootstrapApi bootstrapApi = new AppModule2().provideBootstrapApi(retrofit);
        // create reads these fields, so they must be set before it is called.
        this.api = api;
        this.bootstrapApi = bootstrapApi;
        viewModel = create();
        // Each test starts from a list that has loaded at least one contact.
        await(() -> names().size() > 0);
    }

    /** The list as the contacts tab builds it, opened for the "allcontacts" view (a contacts link's). */
    private CustomerListViewModel create() {
        Application app = RuntimeEnvironment.getApplication();
        // One preference instance backs the list repository and both views repositories.
        CustomerViewsPreferenceImpl preference = new CustomerViewsPreferenceImpl(app);
        return new CustomerListViewModel.Factory("allcontacts", false, app, EventBus.getDefault(),
                new SchedulerProviderImpl(), new CustomerActionUseCase(new CustomerActionRepositoryImpl(api)),
                new CustomerViewsUseCase(new CustomerViewsLocalRepositoryImpl(preference)),
                new CustomerListUseCase(new CustomerListRepositoryImpl(api, preference),
                        new CustomerViewsLocalRepositoryImpl(preference),
                        new CustomerEligibleActionsUseCase(new AppModule2().provideBootstrapRepository(bootstrapApi),
                                bootstrapApi)))
                .create(CustomerListViewModel.class);
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Null states, before the first load, give an empty list, so await can poll from the
        // start.
        List<CustomerListItemUiState> states = viewModel.getStates().getValue();
        if (states != null) for (CustomerListItemUiState s : states) names.add(s.getCustomer().getName());
        return names;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // A 30 000 ms deadline; the loop idles the main looper and sleeps 10 ms per round, and the
        // final assert fails with "timed out" if the condition still does not hold.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean deleted(String id) {
        return Helpdesk.get().find("contacts", "id", id).get("deleted").getAsBoolean();
    }

    @Test
    public void listShowsTheHelpdesksContactsLessDeletedOnes() {
        // Exactly three names in this order, and DELETE among the actions offered.
        assertEquals(List.of("Carla Customer", "Dan Doe", "Eve Example"), names());
        assertTrue(viewModel.getEligibleActionsData().getValue().contains(Action.DELETE));
    }

    @Test
    public void deleteWaitsForTheUndoTimeoutAndUndoKeepsTheContact() throws Exception {
        CustomerListItemUiState carla = viewModel.getStates().getValue().get(0);
        // Position 0 with its row state: the shape reinsertCustomers and undoAction take.
        List<Pair<Integer, CustomerListItemUiState>> removed =
                Collections.singletonList(new Pair<>(0, carla));

        // The row disappears from the list first, while the record is checked separately below.
        viewModel.confirmDelete(Collections.singletonList(carla.getCustomer()));
        await(() -> !names().contains("Carla Customer"));
        viewModel.reinsertCustomers(removed);
        assertEquals("Carla Customer", names().get(0));
        // After reinsertion the row is back at index 0 and the record is still not flagged
        // deleted.
        assertFalse(deleted("101"));

        viewModel.confirmDelete(Collections.singletonList(carla.getCustomer()));
        viewModel.undoAction(Action.DELETE, removed);
        // The second round expects the record to end up flagged deleted within await's limit.
        await(() -> deleted("101"));
    }

    /** A contacts link (its view "allcontacts") while the agent had picked another view: each contact shows once. */
    @Test
    public void linkedViewOverAnotherPickedShowsEachContactOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new java.io.File(app.getNoBackupFilesDir(), "SessionPreference").mkdirs(); // as the signed-in app has it
        // Another view is saved as the selection before the view model is built; the factory still
        // receives "allcontacts".
        new CustomerViewsPreferenceImpl(app).setSelectedCustomerFilterView("verified");
        viewModel = create();
        // Boolean.TRUE.equals treats a null progress value as not loading.
        await(() -> names().size() >= 3 && !Boolean.TRUE.equals(viewModel.getProgress().getValue()));
        // About two more seconds of idling give any later reload time to land before the exact
        // list, with no duplicates, is compared.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("Carla Customer", "Dan Doe", "Eve Example"), names());
    }
}
