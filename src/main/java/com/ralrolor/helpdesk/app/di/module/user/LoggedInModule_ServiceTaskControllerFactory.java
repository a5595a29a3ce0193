/*
 * Supplies the backend ServiceTaskController, not the presentation one, to Dagger. get() resolves
 * FdClient from its provider on each call and passes it to the module, which wraps it in a new
 * ServiceTaskControllerImpl.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_ServiceTaskControllerFactory implements Factory<ServiceTaskController> {
    private final LoggedInModule module;
    private final Provider<FdClient> fdClientProvider;

    public LoggedInModule_ServiceTaskControllerFactory(LoggedInModule module,
                                                       Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.fdClientProvider = fdClientProvider;
    }

    /**
     * The client provider is consulted on every call, so a change in what that provider returns is
     * picked up by the next controller.
     */
    @Override
    public ServiceTaskController get() {
        return serviceTaskController(module, fdClientProvider.get());
    }

    public static LoggedInModule_ServiceTaskControllerFactory create(LoggedInModule module,
                                                                     Provider<FdClient> fdClientProvider) {
        return new LoggedInModule_ServiceTaskControllerFactory(module, fdClientProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ServiceTaskController serviceTaskController(LoggedInModule instance, FdClient fdClient) {
        return Preconditions.checkNotNullFromProvides(
                instance.serviceTaskController(fdClient));
    }
}
