package app.di;

import android.content.Context;

import com.ralrolor.helpdesk.DeviceDensity;

import ig.a_2;

/**
 * Supplies DeviceDensity read from the resolved context's display metrics. AppModule builds a new
 * one on each get(), so the density is read again every time.
 */
public final class DisplayDensityProvider implements a_2<DeviceDensity> {
    private final AppModule module;
    private final a_2<Context> contextProvider;

    public DisplayDensityProvider(AppModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DisplayDensityProvider create(AppModule module, a_2<Context> contextProvider) {
        return new DisplayDensityProvider(module, contextProvider);
    }

    public static DeviceDensity provideDisplayDensity(AppModule module, Context context) {
        return if_.b_2.c(module.createDisplayDensity(context));
    }

    @Override
    public DeviceDensity get() {
        return provideDisplayDensity(module, contextProvider.get());
    }
}
