/*
 * Provides the SettingStore from AppModule.createSettingStore, with no dependencies of its own.
 * Each get() calls the module again and throws NullPointerException if it returns null.
 */
package app.di;

import com.dorvalin.ralrolor.backend.settings.SettingStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SettingStoreFactory implements Provider<SettingStore> {
    private final AppModule module;

    public SettingStoreFactory(AppModule module) {
        this.module = module;
    }

    public static SettingStoreFactory create(AppModule appModule) {
        return new SettingStoreFactory(appModule);
    }

    public static SettingStore provideSettingStore(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.createSettingStore());
    }

    @Override
    public SettingStore get() {
        // No instance is cached between calls.
        return provideSettingStore(this.module);
    }

}
