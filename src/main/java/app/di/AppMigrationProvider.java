package app.di;

import android.content.Context;

import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.migration.AppMigration;

import ig.a_2;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies AppMigration by resolving five upstream providers and delegating to
 * AppModule.createAppMigration on each get().
 */
public final class AppMigrationProvider implements a_2<AppMigration> {
    private final AppModule module;
    private final a_2<Context> contextProvider;
    private final a_2<RemoteConfigReader> remoteConfigReaderProvider;
    private final a_2<UserSession> userSessionProvider;
    private final a_2<SchedulerProvider> schedulerProvider;
    private final a_2<AbstractFeatureFlagManager> featureFlagManagerProvider;

    public AppMigrationProvider(AppModule module, a_2<Context> contextProvider, a_2<RemoteConfigReader> remoteConfigReaderProvider, a_2<UserSession> userSessionProvider, a_2<SchedulerProvider> schedulerProvider, a_2<AbstractFeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.remoteConfigReaderProvider = remoteConfigReaderProvider;
        this.userSessionProvider = userSessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    public static AppMigration provideAppMigration(AppModule module, Context context, RemoteConfigReader remoteConfigReader, UserSession userSession, SchedulerProvider schedulerProvider, AbstractFeatureFlagManager featureFlagManager) {
        // Each call builds a new AppMigration. The remote config key is read again, and the result
        // carries its own creation time.
        return if_.b_2.c(module.createAppMigration(context, remoteConfigReader, userSession, schedulerProvider, featureFlagManager));
    }

    public static AppMigrationProvider create(AppModule module, a_2<Context> contextProvider, a_2<RemoteConfigReader> remoteConfigReaderProvider, a_2<UserSession> userSessionProvider, a_2<SchedulerProvider> schedulerProvider, a_2<AbstractFeatureFlagManager> featureFlagManagerProvider) {
        return new AppMigrationProvider(module, contextProvider, remoteConfigReaderProvider, userSessionProvider, schedulerProvider, featureFlagManagerProvider);
    }

    @Override
    public AppMigration get() {
        // Every upstream provider is resolved fresh, left to right, in createAppMigration's
        // parameter order. If any lookup throws, no migration is built.
        return provideAppMigration(module, contextProvider.get(), remoteConfigReaderProvider.get(), userSessionProvider.get(), schedulerProvider.get(), featureFlagManagerProvider.get());
    }
}
