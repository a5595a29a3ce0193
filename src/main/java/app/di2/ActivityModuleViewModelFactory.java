package app.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ActivityModuleViewModelFactory
    implements ig.a_2<ViewModelProvider.Factory> {
  private final ActivityModule module;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<EventBus> navigatorProvider;

  /**
   * Despite its name, this field supplies the SchedulerProvider passed on as scheduleProvider.
   */
  private final ig.a_2<SchedulerProvider> repoProvider;

  private final ig.a_2<HomeController> controllerProvider;

  private final ig.a_2<FdClient> clientProvider;

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public ActivityModuleViewModelFactory(ActivityModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> navigatorProvider,
      ig.a_2<SchedulerProvider> repoProvider,
      ig.a_2<HomeController> controllerProvider,
      ig.a_2<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.repoProvider = repoProvider;
    this.controllerProvider = controllerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideViewModel(module, contextProvider.get(), navigatorProvider.get(), repoProvider.get(), controllerProvider.get(), clientProvider.get());
  }

  public static ActivityModuleViewModelFactory create(ActivityModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> navigatorProvider,
      ig.a_2<SchedulerProvider> repoProvider,
      ig.a_2<HomeController> controllerProvider,
      ig.a_2<FdClient> clientProvider) {
    return new ActivityModuleViewModelFactory(module, contextProvider, navigatorProvider, repoProvider, controllerProvider, clientProvider);
  }

  /**
   * Static so a caller already holding the five values can skip the providers; the tag still comes
   * from the module instance.
   */
  public static ViewModelProvider.Factory proxyProvideViewModel(ActivityModule instance,
      Context context, EventBus navigator, SchedulerProvider scheduleProvider,
      HomeController controller, FdClient client) {
    return if_.b_2.c(
        instance.provideViewModel(context, navigator, scheduleProvider, controller, client));
  }
}
