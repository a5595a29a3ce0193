/*
 * Makes SolutionArticleModule.createAdapter usable as a Provider of SolutionArticleListAdapter:
 * each get() obtains a Context from contextProvider and calls the module through the static proxy.
 */
package app.di4;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;

/**
 * A factory for creating {@link SolutionArticleListAdapter} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link SolutionArticleModule#createAdapter(Context)}.
 */
public final class SolutionArticleAdapterFactory implements javax.inject.Provider<SolutionArticleListAdapter> {

    private final SolutionArticleModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public SolutionArticleAdapterFactory(SolutionArticleModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }


    public static SolutionArticleListAdapter proxyProvideSolutionArticleAdapter(SolutionArticleModule module, Context context) {
        // If createAdapter returns null, checkNotNullFromProvides throws a NullPointerException,
        // so get() either returns an adapter or fails.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter(context));
    }

    public static SolutionArticleAdapterFactory create(SolutionArticleModule module,
                                                       javax.inject.Provider<Context> contextProvider) {
        return new SolutionArticleAdapterFactory(module, contextProvider);
    }

    @Override
    public SolutionArticleListAdapter get() {
        // The Context lookup happens on every call; no adapter or Context is kept between calls.
        return proxyProvideSolutionArticleAdapter(module, contextProvider.get());
    }
}
