package app.di2;

import com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource;
import com.dorvalin.ralrolor.backend.FdClient;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface {@link TaskListDataSource} with
 * proxy calls to non-static module provide methods when there are at least 1 arguments.
 */
public final class ServiceTaskControllerFactory implements Provider<TaskListDataSource> {

    /**
     * The module and both providers are fixed at construction and shared by every get() call.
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
     */
    public ServiceTaskControllerFactory(BackendModule module,
            Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
        this.moduleRef = module;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * {@link TaskListDataSource} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @param clientProvider {@link Provider} to handle provided class
     * @return Provider of {@link TaskListDataSource}
     */
    public static ServiceTaskControllerFactory create(BackendModule module,
            Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
        // Same as calling the constructor; nothing is cached between create calls.
        return new ServiceTaskControllerFactory(module, schedulerProvider, clientProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param schedulerProvider the provided {@link SchedulerProvider} argument.
     * @param client the provided {@link FdClient} argument.
     * @return provided {@link TaskListDataSource} value.
     */
    public static TaskListDataSource proxyProvideServiceTaskController(BackendModule module,
            SchedulerProvider schedulerProvider, FdClient client) {
        // The module's result goes through Preconditions.checkNotNull before it is returned.
        return Preconditions.checkNotNull(module.provideServiceTaskController(schedulerProvider, client));
    }

    @Override
    public TaskListDataSource get() {
        // Every call queries both providers again and calls the module anew. Java evaluates
        // arguments left to right, so the scheduler is fetched before the client.
        return proxyProvideServiceTaskController(moduleRef, schedulerProvider.get(),
                clientProvider.get());
    }
}
