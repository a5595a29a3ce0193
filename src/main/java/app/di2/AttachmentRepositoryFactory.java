package app.di2;

import com.dorvalin.ralrolor.backend.attachment.AttachmentApi;
import com.dorvalin.ralrolor.backend.attachment.AttachmentRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface
 * {@link AttachmentRepository} with proxy call to provide methods
 * in module.
 */
public final class AttachmentRepositoryFactory
        implements Provider<AttachmentRepository> {

    /**
     * The module and api provider are set once and reused by every get() call.
     */
    private final AttachmentModule moduleRef;

    private final Provider<AttachmentApi> apiProvider;

    /**
     * Constructor with arguments.
     *  @param module module contains the provide method.
     * @param apiProvider {@link Provider} to handle provided class
     * {@link AttachmentApi}.
     */
    public AttachmentRepositoryFactory(AttachmentModule module,
                                        Provider<AttachmentApi> apiProvider) {
        // Nothing is resolved here; apiProvider is first queried inside get().
        this.moduleRef = module;
        this.apiProvider = apiProvider;
    }

    /**
     * {@link AttachmentRepository} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param apiProvider {@link Provider} to handle provided class
     * {@link AttachmentApi}.
     * @return Provider of {@link AttachmentRepository}
     */
    public static AttachmentRepositoryFactory create(AttachmentModule module,
                                                      Provider<AttachmentApi> apiProvider) {
        return new AttachmentRepositoryFactory(module, apiProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param api the provided {@link AttachmentApi} argument.
     * @return provided {@link AttachmentRepository} value.
     */
    public static AttachmentRepository proxyCreateAttachmentRepository(AttachmentModule module,
                                                                        AttachmentApi api) {
        // The repository built by the module passes through Preconditions.checkNotNull before it
        // is returned.
        return Preconditions.checkNotNull(module.createAttachmentRepository(api));
    }

    @Override
    public AttachmentRepository get() {
        // The api provider is asked again and the module method runs anew on every call.
        return proxyCreateAttachmentRepository(moduleRef, apiProvider.get());
    }
}
