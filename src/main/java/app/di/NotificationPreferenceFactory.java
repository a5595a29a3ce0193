/*
 * Hands out a NotificationPreference from AppModule.createNotificationPreference. That method
 * takes no arguments, so this factory holds only the module.
 */
package app.di;

import com.dorvalin.ralrolor.backend.notification.NotificationPreference;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NotificationPreferenceFactory implements Provider<NotificationPreference> {
    private final AppModule module;

    public NotificationPreferenceFactory(AppModule module) {
        this.module = module;
    }

    public static NotificationPreferenceFactory create(AppModule module) {
        return new NotificationPreferenceFactory(module);
    }

    public static NotificationPreference provideNotificationPreference(AppModule module) {
        // A null from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.createNotificationPreference());
    }

    @Override
    public NotificationPreference get() {
        return provideNotificationPreference(this.module);
    }
}
