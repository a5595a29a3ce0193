package app.di2;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link ViewModelProvider.Factory} created by {@link HomeViewModelFactory}.
 */
public final class ViewModelFactoryProvider
        implements Provider<ViewModelProvider.Factory> {

    /**
     * The module and providers are kept for the lifetime of this provider and used on every get().
     */
    private final HomeViewModelFactory moduleRef;

    private final Provider<FdClient> clientProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Constructor with arguments.
     * @param module module contains the provide method.
     * @param clientProvider {@link Provider} to handle provided class
     * {@link FdClient}.
     * @param applicationProvider {@link Provider} to handle provided instance of [Application].
     */
    public ViewModelFactoryProvider(HomeViewModelFactory module,
                                         Provider<FdClient> clientProvider,
                                         Provider<Application> applicationProvider) {
        this.moduleRef = module;
        this.clientProvider = clientProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * {@link ViewModelProvider.Factory} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param clientProvider {@link Provider} to handle provided class
     * {@link FdClient}.
     * @param applicationProvider {@link Provider} to handle provided instance of [Application].
     * @return Provider factory of {@link ViewModelProvider.Factory}
     */
    public static ViewModelFactoryProvider create(HomeViewModelFactory module,
                                                               Provider<FdClient> clientProvider,
                                                               Provider<Application>
                                                                       applicationProvider) {
        // Equivalent to the constructor; no instance is shared between create calls.
        return new ViewModelFactoryProvider(module, clientProvider, applicationProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     * @param module module contains the provided method.
     * @param client the provided {@link FdClient} argument.
     * @param application the provided instance of [Application] argument.
     * @return the provided {@link ViewModelProvider.Factory} value.
     */
    public static ViewModelProvider.Factory proxyCreateHomeViewModelFactory(HomeViewModelFactory module,
                                                                         FdClient client,
                                                                         Application application) {
        // The factory returned by the module passes through Preconditions.checkNotNull before
        // reaching the caller.
        return Preconditions.checkNotNull(module.createHomeViewModelFactory(client, application));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each call fetches a fresh client and application from the providers, client first, and
        // calls the module again. Whether the result is a new factory depends on the module.
        return proxyCreateHomeViewModelFactory(moduleRef, clientProvider.get(),
                applicationProvider.get());
    }
}
