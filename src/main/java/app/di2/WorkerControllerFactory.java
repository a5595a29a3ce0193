package app.di2;

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.dorvalin.ralrolor.backend.FdClient;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface {@link ServiceTaskController} with
 * proxy calls to non-static module provide methods when there are at least 1 arguments.
 */
public final class WorkerControllerFactory
    implements Provider<ServiceTaskController> {

    /**
     * Module and providers are set once here and reused by every get() call.
     */
    private final BackendModule moduleRef;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<FdClient> clientProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param clientProvider {@link Provider} to handle provided class
     * {@link FdClient}.
     */
    public WorkerControllerFactory(BackendModule module,
            Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
        // The providers are not checked for null; a null one shows up only on the first get(), as
        // a NullPointerException.
        this.moduleRef = module;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * {@link ServiceTaskController} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param clientProvider {@link Provider} to handle provided class
     * {@link FdClient}.
     * @return Provider of {@link ServiceTaskController}
     */
    public static WorkerControllerFactory create(BackendModule module,
            Provider<SchedulerProvider> schedulerProvider, Provider<FdClient>
            clientProvider) {
        return new WorkerControllerFactory(module, schedulerProvider, clientProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param schedulerProvider the provided {@link SchedulerProvider} argument.
     * @param client the provided {@link FdClient} argument.
     * @return provided {@link ServiceTaskController} value.
     */
    public static ServiceTaskController proxyProvideServiceTaskPresenter(BackendModule module,
            SchedulerProvider schedulerProvider, FdClient client) {
        // The result of provideServiceTaskPresenter passes through Preconditions.checkNotNull
        // before it is handed on.
        return Preconditions.checkNotNull(module.provideServiceTaskPresenter(schedulerProvider, client));
    }

    @Override
    public ServiceTaskController get() {
        // Both providers are asked again on each call, in argument order: schedulerProvider
        // first, then clientProvider. The module method runs every time.
        return proxyProvideServiceTaskPresenter(moduleRef, schedulerProvider.get(),
                clientProvider.get());
    }
}
