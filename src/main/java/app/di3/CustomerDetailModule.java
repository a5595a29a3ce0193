/*
 * Builds the objects the customer detail screen is wired with, all bound to the single Customer
 * passed to the constructor. Every provide method returns a fresh instance on each call, so any
 * sharing is left to whoever calls them. The Provider classes in this package reach these methods
 * through package-private access.
 */
package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerDetailViewModel;
import com.dorvalin.ralrolor.backend.Customer;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;

import customerstate.CustomerDetailUiState;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class CustomerDetailModule {

    /**
     * Fixed for the module's lifetime; the ui state and the view model factory both receive this
     * same instance.
     */
    private final Customer customer;

    public CustomerDetailModule(Customer customer) {
        this.customer = customer;
    }

    CustomerDetailUiState provideDetailUseCase() {
        return new CustomerDetailUiState(customer);
    }

    ObservableFlag provideProgressHandler() {
        return new ObservableFlag();
    }

    /**
     * The view model factory takes client before schedulerProvider, which is the reverse of this
     * parameter list.
     */
    ViewModelProvider.Factory provideDetailViewModel(
            EventBus eventBus,
            Context context,
            SchedulerProvider schedulerProvider,
            FdClient client,
            UserAbilities abilities
    ) {
        return new CustomerDetailViewModel.ViewModelFactory(
                eventBus,
                context,
                client,
                schedulerProvider,
                customer,
                abilities
        );
    }
}
