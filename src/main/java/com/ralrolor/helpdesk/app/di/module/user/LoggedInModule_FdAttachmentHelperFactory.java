/*
 * Builds FDAttachmentHelper objects for Dagger from three providers: Android Context,
 * SchedulerProvider and EventBus. get() resolves all three and calls the module's
 * fdAttachmentHelper, which starts the helper listening before it is returned. The static
 * fdAttachmentHelper() is the shared path that both get() and direct callers use, and it adds a
 * null check on the result.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoggedInModule_FdAttachmentHelperFactory implements Factory<FDAttachmentHelper> {
    private final LoggedInModule module;
    private final Provider<Context> contextProvider;
    /**
     * Holds a Provider of SchedulerProvider, not a SchedulerProvider itself; get() unwraps it with
     * get().
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<EventBus> eventBusProvider;

    public LoggedInModule_FdAttachmentHelperFactory(LoggedInModule module,
                                                    Provider<Context> contextProvider,
                                                    Provider<SchedulerProvider> schedulerProvider,
                                                    Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Asks the providers for context, scheduler and event bus on every call, so each get() yields
     * a separate helper that has already called listenToDownloadManager.
     */
    @Override
    public FDAttachmentHelper get() {
        return fdAttachmentHelper(module, contextProvider.get(), this.schedulerProvider.get(), this.eventBusProvider.get());
    }

    public static LoggedInModule_FdAttachmentHelperFactory create(LoggedInModule module,
                                                                  Provider<Context> contextProvider,
                                                                  Provider<SchedulerProvider> schedulerProvider,
                                                                  Provider<EventBus> eventBusProvider) {
        return new LoggedInModule_FdAttachmentHelperFactory(module, contextProvider, schedulerProvider, eventBusProvider);
    }

    /**
     * The module builds and starts the helper; checkNotNullFromProvides then throws
     * NullPointerException if the module returned null.
     */
    public static FDAttachmentHelper fdAttachmentHelper(LoggedInModule instance,
                                                        Context context, SchedulerProvider schedulerProvider, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(
                instance.fdAttachmentHelper(context, schedulerProvider, eventBus));
    }
}
