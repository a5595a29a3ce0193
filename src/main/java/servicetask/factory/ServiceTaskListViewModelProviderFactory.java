/*
 * Provides the ServiceTaskListViewModel factory built by ServiceTaskListPresenterModule. get
 * fetches a scheduler, context, controller, remote config reader and client from five providers
 * and passes them, with the module, to provideViewModel. That method delegates to the module and
 * throws NullPointerException through checkNotNull if the result is null.
 */
package servicetask.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ServiceTaskListViewModelProviderFactory implements Provider {
  /**
   * ServiceTaskListViewModelProvider uses ServiceTaskListModule; this class instead relies on the
   * presenter module, whose factory takes a Context and a RemoteConfigReader in place of a data
   * source.
   */
  private final ServiceTaskListPresenterModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServiceTaskController> controllerProvider;

  private final Provider<RemoteConfigReader> remoteConfigReaderProvider;

  private final Provider<FdClient> fdClientProvider;

  public ServiceTaskListViewModelProviderFactory(
      ServiceTaskListPresenterModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<ServiceTaskController> controllerProvider,
      Provider<RemoteConfigReader> remoteConfigReaderProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.remoteConfigReaderProvider = remoteConfigReaderProvider;
    this.fdClientProvider = fdClientProvider;
  }

  public static ServiceTaskListViewModelProviderFactory create(
      ServiceTaskListPresenterModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<ServiceTaskController> controllerProvider,
      Provider<RemoteConfigReader> remoteConfigReaderProvider,
      Provider<FdClient> fdClientProvider) {
    return new ServiceTaskListViewModelProviderFactory(module, schedulerProvider, contextProvider, controllerProvider, remoteConfigReaderProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(
      ServiceTaskListPresenterModule instance,
      SchedulerProvider schedulerProvider,
      Context context,
      ServiceTaskController controller,
      RemoteConfigReader remoteConfigReader,
      FdClient fdClient
      ) {
    // The arguments are handed on unchanged in the order the module's provideViewModel expects:
    // scheduler, context, controller, reader, client.
    return Preconditions.checkNotNull(
        instance.provideViewModel(
            schedulerProvider, context, controller, remoteConfigReader, fdClient));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get pulls every dependency again and returns a new factory; nothing here caches the
    // result.
    return provideViewModel(
        module,
        schedulerProvider.get(),
        contextProvider.get(),
        controllerProvider.get(),
        remoteConfigReaderProvider.get(),
		    fdClientProvider.get());
  }

}
