package app.di2;

import android.app.Application;

import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.attachment.util.AttachmentUploader;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link AttachmentUploader} with proxy call to provide methods
 * in module.
 */
public final class AttachmentUtilFactory
        implements Provider<AttachmentUploader> {

    /**
     * The module and the three providers are fixed at construction and used by every get() call.
     */
    private final AttachmentModule moduleRef;

    private final Provider<AttachmentController> controllerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the SchedulerProvider argument; it is the last argument passed to the module.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param applicationProvider {@link Provider} to handle provided class
     * {@link Application}.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     */
    public AttachmentUtilFactory(AttachmentModule module,
                                 Provider<AttachmentController>
                                         controllerProvider,
                                 Provider<Application> applicationProvider,
                                 Provider<SchedulerProvider> schedulerProvider) {
        // The providers are stored without a null check; a null one fails only on the first get().
        this.moduleRef = module;
        this.controllerProvider = controllerProvider;
        this.applicationProvider = applicationProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param controller the provided {@link AttachmentController} argument.
     * @param application the provided {@link Application} argument.
     * @param schedulerProvider the provided {@link SchedulerProvider} argument.
     * @return provided {@link AttachmentUploader} value.
     */
    public static AttachmentUploader proxyCreateAttachmentUploader(AttachmentModule module,
                                                                    AttachmentController
                                                                          controller,
                                                                    Application application,
                                                                      SchedulerProvider
                                                                              schedulerProvider) {
        // The uploader returned by the module passes through Preconditions.checkNotNull before
        // reaching the caller.
        return Preconditions.checkNotNull(module.createAttachmentUploader(controller, application, schedulerProvider));
    }

    /**
     * {@link AttachmentUploader} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param controllerProvider {@link Provider} to handle provided class
     * {@link AttachmentController}.
     * @param applicationProvider {@link Provider} to handle provided class
     * {@link Application}.
     * @param schedulerProvider {@link Provider} to handle provided class
     * {@link SchedulerProvider}.
     * @return Provider of {@link AttachmentUploader}
     */
    public static AttachmentUtilFactory create(AttachmentModule module,
                                                 Provider<AttachmentController>
                                                         controllerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<SchedulerProvider> schedulerProvider) {
        // Equivalent to the constructor; no state is shared between instances.
        return new AttachmentUtilFactory(module, controllerProvider, applicationProvider,
                schedulerProvider);
    }

    @Override
    public AttachmentUploader get() {
        // The providers are queried on every call, in order: controller, application, then
        // scheduler. The module method is called anew each time.
        return proxyCreateAttachmentUploader(moduleRef, controllerProvider.get(),
                applicationProvider.get(), schedulerProvider.get());
    }
}
