/*
 * Provider that yields the CustomerTicketsRepository binding by feeding a
 * CustomerTicketsRepositoryImpl through the module's provideTicketsRepository. Every get call
 * pulls a new value from the impl provider and asks the module again, so this class caches
 * nothing; create simply calls the constructor.
 */
package app.di3;

import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepository;
import com.dorvalin.ralrolor.backend.customer.repository.CustomerTicketsRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerTicketsRepositoryFactory implements Provider {
    private final CustomerTicketsModule module;
    private final Provider<CustomerTicketsRepositoryImpl> repositoryProvider;

    public CustomerTicketsRepositoryFactory(CustomerTicketsModule module, Provider<CustomerTicketsRepositoryImpl> provider) {
        this.module = module;
        this.repositoryProvider = provider;
    }

    @Override
    public CustomerTicketsRepository get() {
        return provideRepository(module, this.repositoryProvider.get());
    }

    public static CustomerTicketsRepositoryFactory create(CustomerTicketsModule module, Provider<CustomerTicketsRepositoryImpl> provider) {
        return new CustomerTicketsRepositoryFactory(module, provider);
    }

    public static CustomerTicketsRepository provideRepository(CustomerTicketsModule customerTicketsModule, CustomerTicketsRepositoryImpl customerTicketsRepositoryImpl) {
        // A null result from the module is turned into a NullPointerException here, so get never
        // returns null.
        return Preconditions.checkNotNullFromProvides(customerTicketsModule.provideTicketsRepository(customerTicketsRepositoryImpl));
    }
}
