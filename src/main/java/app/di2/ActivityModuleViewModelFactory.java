/*
 * Builds the home screen's ViewModelProvider.Factory on demand by pulling one value from each of
 * five injected providers and handing them to ActivityModule.provideViewModel. The providers are
 * resolved only inside get(), not at construction, so each call sees whatever its upstream
 * providers yield at that moment. Each call returns a new factory instance. The static create and
 * proxy methods let callers build this provider, or call the module directly, without holding an
 * instance.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ActivityModuleViewModelFactory
    implements javax.inject.Provider<ViewModelProvider.Factory> {
  /**
   * Holds the tag that provideViewModel adds; the tag comes from the module, not from any of the
   * providers.
   */
  private final ActivityModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<HomeController> controllerProvider;

  private final javax.inject.Provider<FdClient> clientProvider;

  public ActivityModuleViewModelFactory(ActivityModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<HomeController> controllerProvider,
      javax.inject.Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the context provider runs first and the client
    // provider last. An exception from any of them aborts before the module is called.
    return proxyProvideViewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), controllerProvider.get(), clientProvider.get());
  }

  public static ActivityModuleViewModelFactory create(ActivityModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<HomeController> controllerProvider,
      javax.inject.Provider<FdClient> clientProvider) {
    return new ActivityModuleViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider, controllerProvider, clientProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModel(ActivityModule instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider,
      HomeController controller, FdClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the factory unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(context, eventBus, schedulerProvider, controller, client));
  }
}
