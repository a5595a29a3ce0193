package app.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackUseCase;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link ViewModelProvider.Factory} with proxy call to provide methods
 * in module.
 */
public final class FeedbackViewModelFactory
        implements Provider<ViewModelProvider.Factory> {

    /**
     * The module and all five providers are set once and reused for every get() call.
     */
    private final AppFeedbackModule moduleRef;

    private final Provider<Context> contextProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<AttachmentController> controllerProvider;

    /**
     * agentTypeProvider supplies the AgentType argument, the fourth one passed to the module.
     */
    private final Provider<AgentType> agentTypeProvider;

    private final Provider<AppFeedbackUseCase> feedbackUseCaseProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param contextProvider {@link Provider} to handle provided class
     * {@link Context}.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param agentTypeProvider {@link Provider} to handle provided class
     * {@link AgentType}.
     * @param feedbackUseCaseProvider {@link Provider} to handle provided class
     * {@link AppFeedbackUseCase}.
     */
    public FeedbackViewModelFactory(AppFeedbackModule module,
                                    Provider<Context> contextProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<AttachmentController> controllerProvider,
                                    Provider<AgentType> agentTypeProvider,
                                    Provider<AppFeedbackUseCase> feedbackUseCaseProvider) {
        // Providers are stored without a null check or lookup; a null one surfaces only on the
        // first get(), as a NullPointerException.
        this.moduleRef = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.controllerProvider = controllerProvider;
        this.agentTypeProvider = agentTypeProvider;
        this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    }

    /**
     * {@link ViewModelProvider.Factory} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param contextProvider {@link Provider} to handle provided class
     * {@link Context}.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param agentTypeProvider {@link Provider} to handle provided class
     * {@link AgentType}.
     * @param feedbackUseCaseProvider {@link Provider} to handle provided class
     * {@link AppFeedbackUseCase}.
     * @return Provider of {@link ViewModelProvider.Factory}
     */
    public static FeedbackViewModelFactory create(AppFeedbackModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<AttachmentController> controllerProvider,
                                                  Provider<AgentType> agentTypeProvider,
                                                  Provider<AppFeedbackUseCase> feedbackUseCaseProvider) {
        // Equivalent to the constructor; no instance is shared between create calls.
        return new FeedbackViewModelFactory(module, contextProvider, schedulerProvider,
                controllerProvider, agentTypeProvider, feedbackUseCaseProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param context the provided {@link Context} argument.
     * @param schedulerProvider the provided {@link SchedulerProvider} argument.
     * @param controller the provided {@link AttachmentController} argument.
     * @param agent the provided {@link AgentType} argument.
     * @param feedbackUseCase the provided {@link AppFeedbackUseCase} argument.
     * @return provided {@link ViewModelProvider.Factory} value.
     */
    public static ViewModelProvider.Factory proxyCreateAppFeedbackViewModelFactory(AppFeedbackModule
                                                                                      module,
                                                                             Context context,
                                                                             SchedulerProvider
                                                                                      schedulerProvider,
                                                                             AttachmentController
                                                                                      controller,
                                                                             AgentType agent,
                                                                             AppFeedbackUseCase
                                                                                      feedbackUseCase) {
        // The factory returned by createAppFeedbackViewModelFactory passes through
        // Preconditions.checkNotNull before it is returned.
        return
                Preconditions.checkNotNull(module.createAppFeedbackViewModelFactory(context, schedulerProvider, controller, agent, feedbackUseCase));
    }

    @Override
    public  ViewModelProvider.Factory get() {
        // On each call the providers are queried left to right: context, scheduler, controller,
        // agent type, then feedback use case. The module method runs again every time; any reuse
        // of instances is up to the module and the providers.
        return proxyCreateAppFeedbackViewModelFactory(moduleRef, contextProvider.get(),
                schedulerProvider.get(), controllerProvider.get(), agentTypeProvider.get(),
                feedbackUseCaseProvider.get());
    }
}
