/*
 * Produces the dynamic-link interceptor view-model factory: get() resolves the first-deep-login
 * API, the user manager, user store, onboarding preferences and domain URL store, and
 * DeepLinkModule2.provideDeepLinkViewModel combines them. A null factory from the module throws
 * NullPointerException instead of being returned.
 */
package app.di;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.mobileonboarding.DynamicLinkInterceptorViewModel;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;

import app.onboarding.OnboardingPreferences;
import javax.inject.Provider;

/**
 * Builds the dynamic-link interceptor view-model factory from DeepLinkModule2 and five upstream
 * providers. Nothing is held between calls.
 */
public final class DynamicLinkViewModelProvider implements Provider<DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory> {
    private final DeepLinkModule2 module;
    /**
     * Resolved first in get(); whatever it returns goes to the module unchanged as the api
     * argument.
     */
    private final Provider<IFistDeepLoginAPI> apiProvider;
    private final Provider<FdUserManager> fdUserManagerProvider;
    private final Provider<UserStore> userStoreProvider;
    private final Provider<OnboardingPreferences> onboardingPreferencesProvider;
    private final Provider<DomainUrlStore> domainUrlStoreProvider;

    /**
     * Only stores the references; none of the five suppliers is called until get().
     */
    public DynamicLinkViewModelProvider(DeepLinkModule2 module, Provider<IFistDeepLoginAPI> apiProvider, Provider<FdUserManager> fdUserManagerProvider, Provider<UserStore> userStoreProvider, Provider<OnboardingPreferences> onboardingPreferencesProvider, Provider<DomainUrlStore> domainUrlStoreProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.fdUserManagerProvider = fdUserManagerProvider;
        this.userStoreProvider = userStoreProvider;
        this.onboardingPreferencesProvider = onboardingPreferencesProvider;
        this.domainUrlStoreProvider = domainUrlStoreProvider;
    }

    public static DynamicLinkViewModelProvider create(DeepLinkModule2 module, Provider<IFistDeepLoginAPI> apiProvider, Provider<FdUserManager> fdUserManagerProvider, Provider<UserStore> userStoreProvider, Provider<OnboardingPreferences> onboardingPreferencesProvider, Provider<DomainUrlStore> domainUrlStoreProvider) {
        return new DynamicLinkViewModelProvider(module, apiProvider, fdUserManagerProvider, userStoreProvider, onboardingPreferencesProvider, domainUrlStoreProvider);
    }

    /**
     * Arguments are forwarded in the order the module method takes them: api, user manager, user
     * store, preferences, domain URL store; none of them is checked here.
     */
    public static DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory provideDynamicLinkViewModel(DeepLinkModule2 module, IFistDeepLoginAPI api, FdUserManager fdUserManager, UserStore userStore, OnboardingPreferences preferences, DomainUrlStore domainUrlStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkViewModel(api, fdUserManager, userStore, preferences, domainUrlStore));
    }

    @Override
    public DynamicLinkInterceptorViewModel.DynamicLinkInterceptorViewModelFactory get() {
        // The five providers are called left to right, so if one throws, the ones after it are
        // never called and no factory is built.
        return provideDynamicLinkViewModel(module, apiProvider.get(), fdUserManagerProvider.get(), userStoreProvider.get(), onboardingPreferencesProvider.get(), domainUrlStoreProvider.get());
    }
}
