package app.di2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepository;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link AttachmentController} with proxy call to provide methods
 * in module.
 */
public final class AttachmentControllerFactory
        implements Provider<AttachmentController> {

  /**
   * The module and providers are fixed at construction and shared by every get() call.
   */
  private final AttachmentModule moduleRef;

  private final Provider<FdClient> clientProvider;

  private final Provider<AttachmentRepository> repositoryProvider;

  /**
   * Constructor with arguments.
   *  @param module module contains the provide method.
   * @param clientProvider {@link Provider} to handle provided class
   * {@link FdClient}.
   * @param repositoryProvider {@link Provider} to handle provided class
   * {@link AttachmentRepository}.
   */
  public AttachmentControllerFactory(AttachmentModule module,
                                          Provider<FdClient> clientProvider,
                                          Provider<AttachmentRepository> repositoryProvider) {
    // Null providers are not rejected here; a null one fails only on the first get(), with a
    // NullPointerException.
    this.moduleRef = module;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Proxy to support features of dagger provides methods in non static module.
   *  @param module module contains the provided method.
   * @param client the provided {@link FdClient} argument.
   * @param repository the provided {@link AttachmentRepository} argument.
   * @return provided {@link AttachmentController} value.
   */
  public static AttachmentController proxyCreateAttachmentController(AttachmentModule module,
                                                                          FdClient client,
                                                                          AttachmentRepository
                                                                             repository) {
    // The controller built by the module passes through Preconditions.checkNotNull before it is
    // returned.
    return Preconditions.checkNotNull(module.createAttachmentController(client, repository));
  }

  /**
   * {@link AttachmentController} factory accepting module and arguments.
   * @param module module contains the provided method.
   * @param clientProvider {@link Provider} to handle provided class
   * {@link FdClient}.
   * @param repositoryProvider {@link Provider} to handle provided class
   * {@link AttachmentRepository}.
   * @return Provider of {@link AttachmentController}
   */
  public static AttachmentControllerFactory create(AttachmentModule module,
                                                        Provider<FdClient> clientProvider,
                                                        Provider<AttachmentRepository> repositoryProvider) {
    return new AttachmentControllerFactory(module, clientProvider, repositoryProvider);
  }

  @Override
  public AttachmentController get() {
    // The providers are queried left to right, client before repository, and the module method
    // runs again on each call.
    return
        proxyCreateAttachmentController(moduleRef, clientProvider.get(), repositoryProvider.get());
  }
}
