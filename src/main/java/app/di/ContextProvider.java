package app.di;

import android.content.Context;

import ig.a_2;

/**
 * Supplies AppModule's context, which is the Application, so contexts injected through here are
 * never an activity.
 */
public final class ContextProvider implements a_2<Context> {
    private final AppModule module;

    public ContextProvider(AppModule module) {
        this.module = module;
    }

    public static Context provideContext(AppModule module) {
        return if_.b_2.c(module.getContext());
    }

    public static ContextProvider create(AppModule module) {
        return new ContextProvider(module);
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
