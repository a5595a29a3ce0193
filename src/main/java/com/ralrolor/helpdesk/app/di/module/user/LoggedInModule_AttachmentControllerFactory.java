/*
 * Adapts LoggedInModule.attachmentController to Dagger's Factory interface so a component can
 * build AttachmentController objects on demand. The component calls create() once with the module
 * and the two dependency providers. get() then resolves those providers and routes through the
 * static attachmentController(), which also accepts ready-made arguments.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepository;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() asks the FdClient and repository providers on every call, then builds a new
 * AttachmentController around them.
 */
public final class LoggedInModule_AttachmentControllerFactory implements Factory<AttachmentController> {
    private final LoggedInModule module;
    private final Provider<FdClient> clientProvider;
    private final Provider<AttachmentRepository> attachmentRepositoryProvider;

    public LoggedInModule_AttachmentControllerFactory(LoggedInModule module,
                                                      Provider<FdClient> clientProvider,
                                                      Provider<AttachmentRepository> attachmentRepositoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    }

    @Override
    public AttachmentController get() {
        return attachmentController(module, clientProvider.get(), attachmentRepositoryProvider.get());
    }

    /**
     * Same as calling the constructor; it stores the providers without calling them.
     */
    public static LoggedInModule_AttachmentControllerFactory create(LoggedInModule module,
                                                                    Provider<FdClient> clientProvider,
                                                                    Provider<AttachmentRepository> attachmentRepositoryProvider) {
        return new LoggedInModule_AttachmentControllerFactory(module, clientProvider, attachmentRepositoryProvider);
    }

    /**
     * Passes the module's result through checkNotNullFromProvides, which throws
     * NullPointerException on null and otherwise returns the same object.
     */
    public static AttachmentController attachmentController(LoggedInModule instance,
            FdClient fdClient, AttachmentRepository attachmentRepository) {
        return Preconditions.checkNotNullFromProvides(
                instance.attachmentController(fdClient, attachmentRepository));
    }
}
