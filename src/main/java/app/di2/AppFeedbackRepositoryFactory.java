package app.di2;

import com.dorvalin.ralrolor.backend.feedback.AppFeedbackApi;
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link AppFeedbackRepository} with proxy call to provide methods
 * in module.
 */
public final class AppFeedbackRepositoryFactory
        implements Provider<AppFeedbackRepository> {

    /**
     * The module and api provider are fixed at construction and shared by every get() call.
     */
    private final AppFeedbackModule moduleRef;

    private final Provider<AppFeedbackApi> apiProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param apiProvider {@link Provider} to handle provided class
     * {@link AppFeedbackApi}.
     */
    public AppFeedbackRepositoryFactory(AppFeedbackModule module,
                                         Provider<AppFeedbackApi> apiProvider) {
        this.moduleRef = module;
        this.apiProvider = apiProvider;
    }

    /**
     * {@link AppFeedbackRepository} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param apiProvider {@link Provider} to handle provided class
     * {@link AppFeedbackApi}.
     * @return Provider of {@link AppFeedbackRepository}
     */
    public static AppFeedbackRepositoryFactory create(AppFeedbackModule module,
                                                       Provider<AppFeedbackApi> apiProvider) {
        return new AppFeedbackRepositoryFactory(module, apiProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param api the provided {@link AppFeedbackApi} argument.
     * @return provided {@link AppFeedbackRepository} value.
     */
    public static AppFeedbackRepository proxyCreateAppFeedbackRepository(AppFeedbackModule module,
                                                                          AppFeedbackApi api) {
        // The repository returned by the module passes through Preconditions.checkNotNull before
        // it reaches the caller.
        return Preconditions.checkNotNull(module.createAppFeedbackRepository(api));
    }

    @Override
    public AppFeedbackRepository get() {
        // apiProvider is queried again and the module method runs anew on every get().
        return proxyCreateAppFeedbackRepository(moduleRef, apiProvider.get());
    }
}
