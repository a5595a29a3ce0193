package app.di2;

import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Provider} to handle interface {@link SocketManager} with
 * providing methods in module.
 */
public final class SocketManagerFactory
    implements Provider<SocketManager> {

    private final BackendModule moduleRef;

    /**
     * Only the module is needed, because provideSocketManager takes no arguments.
     */
    public SocketManagerFactory(BackendModule module) {
        this.moduleRef = module;
    }

    /**
     * {@link SocketManager} factory accepting module.
     * @param module module contains the provide method.
     * @return Provider of {@link SocketManager}
     */
    public static SocketManagerFactory create(BackendModule module) {
        return new SocketManagerFactory(module);
    }

    /**
     * Proxy to support features of dagger provides methods in non static module.
     *  @param module module contains the provided method.
     * @return provided {@link SocketManager} value.
     */
    public static SocketManager proxyProvideSocketManager(BackendModule module) {
        return Preconditions.checkNotNull(module.provideSocketManager());
    }

    @Override
    public SocketManager get() {
        // The module is called on every get(); no instance is cached in this class.
        return proxyProvideSocketManager(moduleRef);
    }
}
