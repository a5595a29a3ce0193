package app.di2;

import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentsUiState;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link AttachmentsUiState} with proxy call to provide methods
 * in module.
 */
public final class FeedbackActivityFactory
        implements Provider<AttachmentsUiState> {

    private final AppFeedbackModule moduleRef;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     */
    public FeedbackActivityFactory(AppFeedbackModule module) {
        this.moduleRef = module;
    }

    /**
     * {@link AttachmentsUiState} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @return Provider of {@link AttachmentsUiState}
     */
    public static FeedbackActivityFactory create(AppFeedbackModule module) {
        return new FeedbackActivityFactory(module);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @return provided {@link AttachmentsUiState} value.
     */
    public static AttachmentsUiState proxyCreateFeedbackFragment(AppFeedbackModule module) {
        // The value returned by createFeedbackFragment passes through Preconditions.checkNotNull
        // before it is returned.
        return Preconditions.checkNotNull(module.createFeedbackFragment());
    }

    @Override
    public AttachmentsUiState get() {
        // The module is called on every get(); this class caches no instance.
        return proxyCreateFeedbackFragment(moduleRef);
    }
}
