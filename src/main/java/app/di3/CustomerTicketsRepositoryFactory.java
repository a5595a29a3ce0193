package app.di3;

import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepository;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepositoryImpl;
import if_.b_2;
import ig.a_2;

/**
 * Supplies the CustomerTicketsRepository by handing the implementation from repositoryProvider to
 * the module.
 */
public final class CustomerTicketsRepositoryFactory implements a_2 {
    private final CustomerTicketsModule module;
    private final a_2<CustomerTicketsRepositoryImpl> repositoryProvider;

    public CustomerTicketsRepositoryFactory(CustomerTicketsModule module, a_2<CustomerTicketsRepositoryImpl> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public CustomerTicketsRepository get() {
        // The implementation is taken from the provider on every get, so that provider's scope
        // decides whether repositories are shared.
        return provideRepository(module, this.repositoryProvider.get());
    }

    public static CustomerTicketsRepositoryFactory create(CustomerTicketsModule module, a_2<CustomerTicketsRepositoryImpl> provider) {
        return new CustomerTicketsRepositoryFactory(module, provider);
    }

    public static CustomerTicketsRepository provideRepository(CustomerTicketsModule customerTicketsModule, CustomerTicketsRepositoryImpl customerTicketsRepositoryImpl) {
        return b_2.c(customerTicketsModule.provideTicketsRepository(customerTicketsRepositoryImpl));
    }
}
