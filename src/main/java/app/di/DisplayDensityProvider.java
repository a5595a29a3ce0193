/*
 * Supplies DeviceDensity by resolving a Context and letting AppModule read that context's display
 * density into a new DeviceDensity. Each get() reads the density again, so a value obtained
 * earlier keeps the density from its own call.
 */
package app.di;

import android.content.Context;

import com.ralrolor.helpdesk.DeviceDensity;

import javax.inject.Provider;

public final class DisplayDensityProvider implements Provider<DeviceDensity> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public DisplayDensityProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DisplayDensityProvider create(AppModule module, Provider<Context> contextProvider) {
        return new DisplayDensityProvider(module, contextProvider);
    }

    public static DeviceDensity provideDisplayDensity(AppModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDisplayDensity(context));
    }

    @Override
    public DeviceDensity get() {
        return provideDisplayDensity(module, contextProvider.get());
    }
}
