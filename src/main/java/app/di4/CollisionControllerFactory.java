/*
 * Supplies a CollisionController by resolving a SocketManager, SettingsController, UserAbilities
 * and FdClient from their Providers and passing them, with the stored CollisionModule, to
 * provideCollisionController. The result is null-checked but not cached, so every get() asks the
 * module again, and the module decides whether that yields a new controller. The class has the
 * Provider<CollisionController> type that CollisionViewModelFactory accepts.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.collision.socket.SocketManager;
import com.dorvalin.ralrolor.backend.settings.SettingsController;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollisionControllerFactory implements Provider<CollisionController> {
    private final CollisionModule module;
    private final Provider<SocketManager> socketManagerProvider;
    private final Provider<SettingsController> settingsProvider;
    private final Provider<UserAbilities> abilitiesProvider;
    private final Provider<FdClient> clientProvider;

    public CollisionControllerFactory(CollisionModule collisionModule,
                                      Provider<SocketManager> socketManagerProvider,
                                      Provider<SettingsController> settingsProvider,
                                      Provider<UserAbilities> abilitiesProvider,
                                      Provider<FdClient> clientProvider) {
        this.module = collisionModule;
        this.socketManagerProvider = socketManagerProvider;
        this.settingsProvider = settingsProvider;
        this.abilitiesProvider = abilitiesProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Static, so a caller that already holds the resolved dependencies can skip the Providers.
     * Argument order matches provideCollisionController: socket manager, settings, abilities,
     * client.
     */
    public static CollisionController provideInstance(CollisionModule collisionModule,
                                                      SocketManager socketManager,
                                                      SettingsController settingsController,
                                                      UserAbilities userAbilities,
                                                      FdClient fdClient) {
        // checkNotNull turns a null controller into a NullPointerException at this point.
        return Preconditions.checkNotNull(collisionModule.provideCollisionController(
                socketManager, settingsController,userAbilities, fdClient));
    }

    public static CollisionControllerFactory create(CollisionModule collisionModule,
                            Provider<SocketManager> socketManagerProvider,
                          Provider<SettingsController> settingsProvider,
                          Provider<UserAbilities> abilitiesProvider,
                          Provider<FdClient> clientProvider) {
        return new CollisionControllerFactory(collisionModule,
                socketManagerProvider, settingsProvider, abilitiesProvider, clientProvider);
    }


    @Override
    public CollisionController get() {
        // The four get() calls run left to right, so the socket manager is resolved first and the
        // client last; a Provider that throws stops the ones after it.
        return provideInstance(module,socketManagerProvider.get(), settingsProvider.get(), abilitiesProvider.get(), clientProvider.get());
    }
}
