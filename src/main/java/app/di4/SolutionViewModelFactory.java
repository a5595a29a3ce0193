/*
 * Builds the ViewModelProvider.Factory of SolutionModule. get() resolves the Context, EventBus,
 * SchedulerProvider, FdClient, AttachmentPicker and SolutionUseCase from their Providers, and
 * provideInstance hands them with the stored module to createViewModel. The result is null-checked
 * and not cached, so each get() asks the module again. Unlike the reply and attachment factories,
 * this class puts the scheduler before the client throughout.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.solution.SolutionUseCase;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class SolutionViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final SolutionModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<FdClient> clientProvider;
    /**
     * The name is attachmentUtilProvider, but the type is Provider<AttachmentPicker>; its value
     * goes to createViewModel as the attachmentUtil argument.
     */
    private final Provider<AttachmentPicker> attachmentUtilProvider;
    private final Provider<SolutionUseCase> solutionUseCaseProvider;

    /**
     * The module is kept as it is given; it is not a Provider, so one SolutionModule serves every
     * get().
     */
    public SolutionViewModelFactory(SolutionModule solutionModule,
                                    Provider<Context> contextProvider,
                                    Provider<EventBus> eventBusProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<FdClient> clientProvider,
                                    Provider<AttachmentPicker> attachmentUtilProvider,
                                    Provider<SolutionUseCase> solutionUseCaseProvider) {
        this.module = solutionModule;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
        this.attachmentUtilProvider = attachmentUtilProvider;
        this.solutionUseCaseProvider = solutionUseCaseProvider;
    }

    public static SolutionViewModelFactory create(SolutionModule solutionModule,
                                                  Provider<Context> contextProvider,
                                                  Provider<EventBus> eventBusProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<FdClient> clientProvider,
                                                  Provider<AttachmentPicker> attachmentUtilProvider,
                                                  Provider<SolutionUseCase> solutionUseCaseProvider) {
        // Stores the providers without resolving any of them; resolution waits for get().
        return new SolutionViewModelFactory(solutionModule,
                contextProvider, eventBusProvider, schedulerProvider, clientProvider, attachmentUtilProvider,
                solutionUseCaseProvider);
    }

    /**
     * Parameter order follows createViewModel: context, eventBus, schedulerProvider, client,
     * attachmentUtil, solutionUseCase. A null result from the module throws a
     * NullPointerException.
     */
    public static ViewModelProvider.Factory provideInstance(SolutionModule solutionModule,
                                          Context context, EventBus eventBus,
                                          SchedulerProvider schedulerProvider, FdClient client,
                                          AttachmentPicker attachmentUtil,
                                          SolutionUseCase solutionUseCase) {
        return Preconditions.checkNotNull(solutionModule.createViewModel(
                context,eventBus, schedulerProvider, client, attachmentUtil, solutionUseCase));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The six Providers are queried left to right on every get(); one that throws stops the
        // rest, and no Factory is produced.
        return provideInstance(module,
                contextProvider.get(), eventBusProvider.get(),
                schedulerProvider.get(), clientProvider.get(), attachmentUtilProvider.get(), solutionUseCaseProvider.get());
    }
}
