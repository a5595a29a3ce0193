package app.di2;

import com.ralrolor.helpdesk.ui.servicetask.signature.SignatureController;
import com.dorvalin.ralrolor.backend.FdClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface {@link SignatureController} with
 * proxy calls to non-static module provide methods when there are at least 1 arguments.
 */
public final class SignatureFactory
    implements Provider<SignatureController> {

    private final BackendModule moduleRef;

    private final Provider<FdClient> clientProvider;

    /**
     * Nothing is resolved here; clientProvider is first queried when get() is called.
     */
    public SignatureFactory(BackendModule module, 
            Provider<FdClient> clientProvider) {
        this.moduleRef = module;
        this.clientProvider = clientProvider;
    }

    /**
     * {@link SignatureController} factory accepting module and arguments.
     * @param module module contains the provided method.
     * @param clientProvider {@link Provider} to handle provided class
     * {@link FdClient}.
     * @return Provider of {@link SignatureController}
     */
    public static SignatureFactory create(BackendModule module,
            Provider<FdClient> clientProvider) {
        return new SignatureFactory(module, clientProvider);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @param client the provided {@link FdClient} argument.
     * @return provided {@link SignatureController} value.
     */
    public static SignatureController proxyProvideSignatureController(BackendModule module,
            FdClient client) {
        // The module's result passes through Preconditions.checkNotNull before it is returned.
        return Preconditions.checkNotNull(module.provideSignatureController(client));
    }

    @Override
    public SignatureController get() {
        // clientProvider is asked again and the module method is called anew on every get().
        return proxyProvideSignatureController(moduleRef, clientProvider.get());
    }
}
