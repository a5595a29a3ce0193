/*
 * Supplies the module's Application as its Context; get() returns the same object each time and
 * throws NullPointerException if the module holds null.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
    private final AppModule module;

    public ContextProvider(AppModule module) {
        this.module = module;
    }

    public static Context provideContext(AppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getContext());
    }

    public static ContextProvider create(AppModule module) {
        return new ContextProvider(module);
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
