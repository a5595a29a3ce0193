/*
 * Builds the canned-response ViewModelProvider.Factory on each get(). Four injected Providers
 * supply the Context, EventBus, SchedulerProvider and CannedResponseUseCase, and provideInstance
 * passes them with the stored module to createViewModel, which adds the module's own query and
 * filter. The static create and provideInstance let callers build the provider, or the value
 * itself, without an existing instance. No result is cached, so every get() builds a new Factory.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class CannedResponseViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final CannedResponseModule2 module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * The name is schedulerProvider, but the field holds a Provider of SchedulerProvider, so
     * schedulerProvider.get() in get() returns the SchedulerProvider itself.
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CannedResponseUseCase> useCaseProvider;

    public CannedResponseViewModelFactory(CannedResponseModule2 cannedResponseModule,
                                          Provider<Context> contextProvider,
                                          Provider<EventBus> eventBusProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CannedResponseUseCase> useCaseProvider) {
        this.module = cannedResponseModule;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static ViewModelProvider.Factory provideInstance(CannedResponseModule2 cannedResponseModule,
                                          Context context, EventBus eventBus,
                                          SchedulerProvider schedulerProvider, CannedResponseUseCase useCase) {
        // Argument order must match createViewModel(context, eventBus, schedulerProvider,
        // useCase); the module then inserts query and filter ahead of eventBus when it builds the
        // Factory. A null result throws a NullPointerException.
        return Preconditions.checkNotNull(cannedResponseModule.createViewModel(context,eventBus, schedulerProvider, useCase));
    }

    public static CannedResponseViewModelFactory create(CannedResponseModule2 cannedResponseModule,
                                                  Provider<Context> contextProvider,
                                                  Provider<EventBus> eventBusProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                        Provider<CannedResponseUseCase> useCaseProvider
    ) {
        // create only wraps the constructor. It stores the providers without calling get() on any
        // of them, so no dependency is resolved until get() runs.
        return new CannedResponseViewModelFactory(cannedResponseModule,
                contextProvider, eventBusProvider, schedulerProvider, useCaseProvider);
    }


    @Override
    public ViewModelProvider.Factory get() {
        // Providers resolve left to right: context, eventBus, schedulerProvider, then use case.
        return provideInstance(module,
                contextProvider.get(), eventBusProvider.get(),
                schedulerProvider.get(), useCaseProvider.get());
    }
}
