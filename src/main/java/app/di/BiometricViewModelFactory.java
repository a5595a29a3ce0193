/*
 * Supplies a ViewModelProvider.Factory by taking a BiometricPrefs from the upstream provider and
 * passing it to BiometricModule.provideViewModelFactory. get() delegates to the static
 * provideViewModelFactory, so code that already holds a BiometricPrefs can skip the Provider
 * layer. A null result from the module raises NullPointerException.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.biometric.BiometricPrefs;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BiometricViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final BiometricModule module;
    private final Provider<BiometricPrefs> provider;

    public BiometricViewModelFactory(BiometricModule biometricModule, Provider<BiometricPrefs> provider) {
        this.module = biometricModule;
        this.provider = provider;
    }

    public static BiometricViewModelFactory create(BiometricModule biometricModule, Provider<BiometricPrefs> provider) {
        return new BiometricViewModelFactory(biometricModule, provider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(BiometricModule biometricModule, BiometricPrefs biometricPrefs) {
        return Preconditions.checkNotNullFromProvides(biometricModule.provideViewModelFactory(biometricPrefs));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Looks up BiometricPrefs again on each call; this class caches nothing.
        return provideViewModelFactory(this.module, this.provider.get());
    }
}
