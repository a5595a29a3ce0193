/*
 * Produces a ViewModelProvider.Factory from CollisionModule: get() resolves a SchedulerProvider, a
 * CollisionController and an FdClient, and provideInstance passes them with the stored module to
 * createViewModel. The controller arrives through a Provider, so a Provider<CollisionController>
 * such as CollisionControllerFactory can feed it, and each get() calls that Provider again.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.collision.controller.CollisionController;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class CollisionViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final CollisionModule module;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Queried once per get(), so the controller is resolved each time the ViewModel factory is
     * built and is never held in this class.
     */
    private final Provider<CollisionController> collisionControllerProvider;
    private final Provider<FdClient> clientProvider;

    public CollisionViewModelFactory(CollisionModule collisionModule, Provider<SchedulerProvider> schedulerProvider, Provider<CollisionController> collisionControllerProvider,Provider<FdClient> clientProvider) {
        this.module = collisionModule;
        this.schedulerProvider = schedulerProvider;
        this.collisionControllerProvider = collisionControllerProvider;
        this.clientProvider = clientProvider;
    }

    public static CollisionViewModelFactory create(CollisionModule collisionModule, Provider<SchedulerProvider> schedulerProvider, Provider<CollisionController> collisionControllerProvider,Provider<FdClient> clientProvider) {
        return new CollisionViewModelFactory(collisionModule, schedulerProvider, collisionControllerProvider,clientProvider);
    }

    /**
     * Arguments follow createViewModel's order: schedulerProvider, controller, client. The result goes
     * through checkNotNull.
     */
    public static ViewModelProvider.Factory provideInstance(CollisionModule collisionModule, SchedulerProvider schedulerProvider, CollisionController collisionController,FdClient client) {
        return Preconditions.checkNotNull(collisionModule.createViewModel(schedulerProvider,collisionController,client));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // All dependencies are resolved left to right before provideInstance runs; if any of them
        // fails, no Factory is built.
        return provideInstance(module,schedulerProvider.get(),collisionControllerProvider.get(),clientProvider.get());
    }
}
