/*
 * Creates a UserStore from an Encryption via AppModule.createUserStore. get() resolves Encryption
 * from its provider at call time and hands off to the static provideUserStore.
 */
package app.di;

import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.encryption.Encryption;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserStoreFactory implements Provider<UserStore> {
    private final AppModule module;
    private final Provider<Encryption> provider;

    public UserStoreFactory(AppModule module, Provider<Encryption> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserStoreFactory create(AppModule module, Provider<Encryption> provider) {
        return new UserStoreFactory(module, provider);
    }

    public static UserStore provideUserStore(AppModule module, Encryption encryption) {
        // A null UserStore from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createUserStore(encryption));
    }

    @Override
    public UserStore get() {
        // Each call first looks up a fresh Encryption.
        return provideUserStore(this.module, this.provider.get());
    }
}
