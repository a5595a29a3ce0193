/*
 * Supplies the AppMigration built by AppModule.createAppMigration. get() resolves five
 * dependencies (context, remote-config reader, user session, scheduler provider and feature-flag
 * manager) and passes them straight through. The module then reads the remote migration config and
 * wraps a migrator around the session, scheduler and flag manager. Every get() builds a new
 * AppMigration, so the remote config is read again and the current time is taken anew on each
 * call.
 */
package app.di;

import android.content.Context;

import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.migration.AppMigration;

import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class AppMigrationProvider implements Provider<AppMigration> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<RemoteConfigReader> remoteConfigReaderProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AbstractFeatureFlagManager> featureFlagManagerProvider;

    public AppMigrationProvider(AppModule module, Provider<Context> contextProvider, Provider<RemoteConfigReader> remoteConfigReaderProvider, Provider<UserSession> userSessionProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AbstractFeatureFlagManager> featureFlagManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.remoteConfigReaderProvider = remoteConfigReaderProvider;
        this.userSessionProvider = userSessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    /**
     * An exception from createAppMigration reaches the caller before the null check runs; a null
     * result throws NullPointerException.
     */
    public static AppMigration provideAppMigration(AppModule module, Context context, RemoteConfigReader remoteConfigReader, UserSession userSession, SchedulerProvider schedulerProvider, AbstractFeatureFlagManager featureFlagManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAppMigration(context, remoteConfigReader, userSession, schedulerProvider, featureFlagManager));
    }

    /**
     * Only stores the six arguments; no dependency is resolved until get().
     */
    public static AppMigrationProvider create(AppModule module, Provider<Context> contextProvider, Provider<RemoteConfigReader> remoteConfigReaderProvider, Provider<UserSession> userSessionProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AbstractFeatureFlagManager> featureFlagManagerProvider) {
        return new AppMigrationProvider(module, contextProvider, remoteConfigReaderProvider, userSessionProvider, schedulerProvider, featureFlagManagerProvider);
    }

    @Override
    public AppMigration get() {
        // Providers are called in parameter order, so one that throws stops the rest from being
        // called.
        return provideAppMigration(module, contextProvider.get(), remoteConfigReaderProvider.get(), userSessionProvider.get(), schedulerProvider.get(), featureFlagManagerProvider.get());
    }
}
