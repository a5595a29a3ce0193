/*
 * Supplies AppUpdate by resolving a Context and a MinimumVersionProvider and passing both to
 * AppModule.createAppUpdate, which wraps a Play Core update manager. Nothing is cached, so each
 * get() yields a new AppUpdate.
 */
package app.di;

import android.content.Context;

import com.ralrolor.helpdesk.app.featureflags.MinimumVersionProvider;
import com.ralrolor.helpdesk.ui.update.AppUpdate;

import javax.inject.Provider;

public final class AppUpdateProvider implements Provider<AppUpdate> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MinimumVersionProvider> minimumVersionProvider;

    /**
     * The third parameter is named featureFlagManagerProvider but is stored as
     * minimumVersionProvider; whatever it supplies must be a MinimumVersionProvider.
     */
    public AppUpdateProvider(AppModule module, Provider<Context> contextProvider, Provider<MinimumVersionProvider> featureFlagManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.minimumVersionProvider = featureFlagManagerProvider;
    }

    public static AppUpdate provideAppUpdate(AppModule module, Context context, MinimumVersionProvider minimumVersionProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAppUpdate(context, minimumVersionProvider));
    }

    public static AppUpdateProvider create(AppModule module, Provider<Context> contextProvider, Provider<MinimumVersionProvider> featureFlagManagerProvider) {
        return new AppUpdateProvider(module, contextProvider, featureFlagManagerProvider);
    }

    @Override
    public AppUpdate get() {
        return provideAppUpdate(module, contextProvider.get(), minimumVersionProvider.get());
    }
}
