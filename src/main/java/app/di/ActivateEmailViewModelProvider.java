/*
 * Builds the activate-email view-model factory from EmailActivationModule. Each get() pulls a
 * value from the API, scheduler and user-store providers, in that order, then passes all three to
 * provideEmailActivationViewModel and rejects a null factory. Nothing is cached, so each call
 * yields a new factory.
 */
package app.di;

import com.ralrolor.helpdesk.presentation.mobileonboarding.ActivateEmailViewModel;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;

import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ActivateEmailViewModelProvider implements Provider<ActivateEmailViewModel.ActivateEmailViewModelFactory> {
    private final EmailActivationModule module;
    private final Provider<IActivateEmailAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Resolved only inside get(), never in the constructor, so creating this provider looks up no
     * UserStore.
     */
    private final Provider<UserStore> userStoreProvider;

    public ActivateEmailViewModelProvider(EmailActivationModule module, Provider<IActivateEmailAPI> apiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UserStore> userStoreProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.userStoreProvider = userStoreProvider;
    }

    public static ActivateEmailViewModelProvider create(EmailActivationModule module, Provider<IActivateEmailAPI> apiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UserStore> userStoreProvider) {
        return new ActivateEmailViewModelProvider(module, apiProvider, schedulerProvider, userStoreProvider);
    }

    /**
     * No argument is checked here; only the factory the module returns is null-checked, and a null
     * one throws NullPointerException.
     */
    public static ActivateEmailViewModel.ActivateEmailViewModelFactory provideActivateEmailViewModel(EmailActivationModule module, IActivateEmailAPI api, SchedulerProvider schedulerProvider, UserStore store) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEmailActivationViewModel(api, schedulerProvider, store));
    }

    @Override
    public ActivateEmailViewModel.ActivateEmailViewModelFactory get() {
        // The providers are called left to right, so if one throws, the later ones are skipped and
        // no factory is built.
        return provideActivateEmailViewModel(module, apiProvider.get(), schedulerProvider.get(), userStoreProvider.get());
    }
}
