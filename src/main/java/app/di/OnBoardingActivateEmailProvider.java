/*
 * Builds the onboarding activate-email view-model factory through ActivateEmailModule. get()
 * resolves the activate-email API, scheduler provider, an IntHolder and the FdClient, in that
 * order, and passes them to provideActivateEmailViewModel. The module's result is returned unless
 * it is null, in which case NullPointerException is thrown. Nothing is cached, so each get()
 * yields a new factory.
 */
package app.di;

import com.ralrolor.helpdesk.presentation.mobileonboarding.OnBoardingActivateEmailFragmentViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;

import app.state.IntHolder;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class OnBoardingActivateEmailProvider implements Provider<OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory> {
    private final ActivateEmailModule module;
    private final Provider<IActivateEmailAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * IntHolder is the one dependency here that the other activate-email providers do not take; it
     * is passed through unchanged as the third module argument.
     */
    private final Provider<IntHolder> intHolderProvider;
    private final Provider<FdClient> clientProvider;

    public OnBoardingActivateEmailProvider(ActivateEmailModule module, Provider<IActivateEmailAPI> apiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<IntHolder> intHolderProvider, Provider<FdClient> clientProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.intHolderProvider = intHolderProvider;
        this.clientProvider = clientProvider;
    }

    public static OnBoardingActivateEmailProvider create(ActivateEmailModule module, Provider<IActivateEmailAPI> apiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<IntHolder> intHolderProvider, Provider<FdClient> clientProvider) {
        return new OnBoardingActivateEmailProvider(module, apiProvider, schedulerProvider, intHolderProvider, clientProvider);
    }

    /**
     * No argument is checked here; a null from any upstream provider reaches the module as is, and
     * only the returned factory is null-checked.
     */
    public static OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory provideOnBoardingActivateEmail(ActivateEmailModule module, IActivateEmailAPI api, SchedulerProvider schedulerProvider, IntHolder intHolder, FdClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivateEmailViewModel(api, schedulerProvider, intHolder, client));
    }

    @Override
    public OnBoardingActivateEmailFragmentViewModelImpl.OnBoardingActivateEmailViewModelFactory get() {
        // If any upstream get() throws, the remaining ones are skipped and no factory is built.
        return provideOnBoardingActivateEmail(module, apiProvider.get(), schedulerProvider.get(), intHolderProvider.get(), clientProvider.get());
    }
}
