package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() asks the FdClient provider on every call, then builds a new AttachmentController around
 * that client.
 */
public final class LoggedInModule_AttachmentControllerFactory implements Factory<AttachmentController> {
    private final LoggedInModule module;
    private final Provider<FdClient> clientProvider;

    public LoggedInModule_AttachmentControllerFactory(LoggedInModule module,
                                                      Provider<FdClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public AttachmentController get() {
        return attachmentController(module, clientProvider.get());
    }

    public static LoggedInModule_AttachmentControllerFactory create(LoggedInModule module,
                                                                    Provider<FdClient> clientProvider) {
        return new LoggedInModule_AttachmentControllerFactory(module, clientProvider);
    }

    /**
     * Usable without a factory instance. Throws NullPointerException if the module method returns
     * null.
     */
    public static AttachmentController attachmentController(LoggedInModule instance,
            FdClient fdClient) {
        return Preconditions.checkNotNullFromProvides(
                instance.attachmentController(fdClient));
    }
}
