/*
 * Builds the update-profile view-model factory: get() resolves the profile-update API and a
 * scheduler provider and hands both to ProfileUpdateModule.provideProfileUpdateViewModel. Each
 * call builds a new factory and rejects a null one with NullPointerException.
 */
package app.di;

import com.ralrolor.helpdesk.presentation.mobileonboarding.UpdateProfileViewModel;
import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI;

import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ProfileUpdateViewModelProvider implements Provider<UpdateProfileViewModel.UpdateProfileViewModelFactory> {
    private final ProfileUpdateModule module;
    /**
     * Resolved before schedulerProvider in get(), matching the module method's parameter order.
     */
    private final Provider<IProfileUpdateAPI> apiProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public ProfileUpdateViewModelProvider(ProfileUpdateModule module, Provider<IProfileUpdateAPI> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ProfileUpdateViewModelProvider create(ProfileUpdateModule module, Provider<IProfileUpdateAPI> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ProfileUpdateViewModelProvider(module, apiProvider, schedulerProvider);
    }

    /**
     * Pass-through only: no argument is checked here, so a null api or scheduler reaches the
     * module unchanged; only the returned factory is null-checked.
     */
    public static UpdateProfileViewModel.UpdateProfileViewModelFactory provideProfileUpdateViewModel(ProfileUpdateModule module, IProfileUpdateAPI api, SchedulerProvider schedulerProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideProfileUpdateViewModel(api, schedulerProvider));
    }

    @Override
    public UpdateProfileViewModel.UpdateProfileViewModelFactory get() {
        return provideProfileUpdateViewModel(module, apiProvider.get(), schedulerProvider.get());
    }
}
