package app.di3;

import customerstate.HomeCustomerTicketsListUiState;
import if_.b_2;
import ig.a_2;

/**
 * Supplies HomeCustomerTicketsListUiState from the module's provideTicketsMapper. Each get call
 * asks the module again, and this class stores no result.
 */
public final class ServiceProviderFactory implements a_2 {
    private final CustomerTicketsModule module;

    public ServiceProviderFactory(CustomerTicketsModule module) {
        this.module = module;
    }

    @Override
    public HomeCustomerTicketsListUiState get() {
        return provideService(module);
    }

    public static ServiceProviderFactory create(CustomerTicketsModule module) {
        return new ServiceProviderFactory(module);
    }

    public static HomeCustomerTicketsListUiState provideService(CustomerTicketsModule customerTicketsModule) {
        return b_2.c(customerTicketsModule.provideTicketsMapper());
    }
}
