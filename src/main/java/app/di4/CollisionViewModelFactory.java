package app.di4;

import androidx.lifecycle.ViewModelProvider;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.collision.controller.CollisionController;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the ViewModelProvider.Factory from CollisionModule. No instance is kept, so each get()
 * resolves three providers and calls the module again.
 */
public final class CollisionViewModelFactory implements Provider<ViewModelProvider.Factory> {
    private final CollisionModule module;
    private final Provider<SchedulerProvider> executorProvider;
    private final Provider<CollisionController> collisionControllerProvider;
    private final Provider<FdClient> clientProvider;

    public CollisionViewModelFactory(CollisionModule collisionModule, Provider<SchedulerProvider> executorProvider, Provider<CollisionController> collisionControllerProvider,Provider<FdClient> clientProvider) {
        this.module = collisionModule;
        this.executorProvider = executorProvider;
        this.collisionControllerProvider = collisionControllerProvider;
        this.clientProvider = clientProvider;
    }

    public static CollisionViewModelFactory create(CollisionModule collisionModule, Provider<SchedulerProvider> executorProvider, Provider<CollisionController> collisionControllerProvider,Provider<FdClient> clientProvider) {
        return new CollisionViewModelFactory(collisionModule, executorProvider, collisionControllerProvider,clientProvider);
    }

    /**
     * Arguments follow createViewModel's order: executor, controller, client. The result goes
     * through checkNotNull.
     */
    public static ViewModelProvider.Factory provideInstance(CollisionModule collisionModule, SchedulerProvider executor, CollisionController collisionController,FdClient client) {
        return Preconditions.checkNotNull(collisionModule.createViewModel(executor,collisionController,client));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Providers resolve left to right, the scheduler first.
        return provideInstance(module,executorProvider.get(),collisionControllerProvider.get(),clientProvider.get());
    }
}
