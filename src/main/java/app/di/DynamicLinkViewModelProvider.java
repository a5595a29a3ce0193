package app.di;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;

import app.onboarding.OnboardingPreferences;
import ig.a_2;

/**
 * Builds the dynamic-link interceptor view-model factory from DynamicLinkModule and five upstream
 * providers. Nothing is held between calls.
 */
public final class DynamicLinkViewModelProvider implements a_2<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> {
    private final DynamicLinkModule module;
    private final a_2<IFistDeepLoginAPI> apiProvider;
    private final a_2<FdUserManager> fdUserManagerProvider;
    private final a_2<UserStore> userStoreProvider;
    private final a_2<OnboardingPreferences> onboardingPreferencesProvider;
    private final a_2<DomainUrlStore> domainUrlStoreProvider;

    public DynamicLinkViewModelProvider(DynamicLinkModule module, a_2<IFistDeepLoginAPI> apiProvider, a_2<FdUserManager> fdUserManagerProvider, a_2<UserStore> userStoreProvider, a_2<OnboardingPreferences> onboardingPreferencesProvider, a_2<DomainUrlStore> domainUrlStoreProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.fdUserManagerProvider = fdUserManagerProvider;
        this.userStoreProvider = userStoreProvider;
        this.onboardingPreferencesProvider = onboardingPreferencesProvider;
        this.domainUrlStoreProvider = domainUrlStoreProvider;
    }

    public static DynamicLinkViewModelProvider create(DynamicLinkModule module, a_2<IFistDeepLoginAPI> apiProvider, a_2<FdUserManager> fdUserManagerProvider, a_2<UserStore> userStoreProvider, a_2<OnboardingPreferences> onboardingPreferencesProvider, a_2<DomainUrlStore> domainUrlStoreProvider) {
        return new DynamicLinkViewModelProvider(module, apiProvider, fdUserManagerProvider, userStoreProvider, onboardingPreferencesProvider, domainUrlStoreProvider);
    }

    /**
     * Argument order must match the module's provideDeepLinkViewModel: api, user manager, user
     * store, onboarding preferences, then domain URL store.
     */
    public static DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory provideDynamicLinkViewModel(DynamicLinkModule module, IFistDeepLoginAPI api, FdUserManager fdUserManager, UserStore userStore, OnboardingPreferences preferences, DomainUrlStore domainUrlStore) {
        return if_.b_2.c(module.provideDeepLinkViewModel(api, fdUserManager, userStore, preferences, domainUrlStore));
    }

    @Override
    public DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory get() {
        // All five providers are resolved left to right on every call. If one throws, the
        // remaining lookups are skipped and no factory is built.
        return provideDynamicLinkViewModel(module, apiProvider.get(), fdUserManagerProvider.get(), userStoreProvider.get(), onboardingPreferencesProvider.get(), domainUrlStoreProvider.get());
    }
}
