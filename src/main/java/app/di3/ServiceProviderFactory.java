/*
 * Provider whose get returns the HomeCustomerTicketsListUiState produced by the module's
 * provideTicketsMapper. The module is asked anew on every call, nothing is cached, and a null
 * result is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package app.di3;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
    private final CustomerTicketsModule module;

    public ServiceProviderFactory(CustomerTicketsModule module) {
        this.module = module;
    }

    @Override
    public HomeCustomerTicketsListUiState get() {
        return provideService(module);
    }

    /**
     * Same as calling the constructor.
     */
    public static ServiceProviderFactory create(CustomerTicketsModule module) {
        return new ServiceProviderFactory(module);
    }

    public static HomeCustomerTicketsListUiState provideService(CustomerTicketsModule customerTicketsModule) {
        return Preconditions.checkNotNullFromProvides(customerTicketsModule.provideTicketsMapper());
    }
}
