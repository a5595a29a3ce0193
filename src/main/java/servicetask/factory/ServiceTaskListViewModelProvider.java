/*
 * Supplies the ServiceTaskListViewModel2 factory. get fetches a scheduler, a data source and a
 * client from its providers and passes them, with ServiceTaskListModule, to provideViewModel. That
 * method calls the module's createViewModel and throws NullPointerException via checkNotNull on a
 * null result.
 */
package servicetask.factory;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource;
import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class ServiceTaskListViewModelProvider implements Provider {
  /**
   * The module carries the tasks, page size, show-all flag and query, so every factory from this
   * provider uses the same values.
   */
  private final ServiceTaskListModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TaskListDataSource> dataSourceProvider;

  private final Provider<FdClient> fdClientProvider;

  public ServiceTaskListViewModelProvider(
      ServiceTaskListModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TaskListDataSource> dataSourceProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.fdClientProvider = fdClientProvider;
  }

  public static ServiceTaskListViewModelProvider create(
      ServiceTaskListModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TaskListDataSource> dataSourceProvider,
      Provider<FdClient> fdClientProvider) {
    return new ServiceTaskListViewModelProvider(module, schedulerProvider, dataSourceProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(
      ServiceTaskListModule instance,
      SchedulerProvider schedulerProvider,
      TaskListDataSource dataSource,
      FdClient fdClient
  ) {
    return Preconditions.checkNotNull(
        instance.createViewModel(schedulerProvider, dataSource, fdClient));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are fetched on each call, and the module adds a new CompositeDisposable each
    // time, so two calls to get yield factories that do not share disposables.
    return provideViewModel(module, schedulerProvider.get(), dataSourceProvider.get(),
		    fdClientProvider.get());
  }
}
