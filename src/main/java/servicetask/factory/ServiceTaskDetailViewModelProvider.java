/*
 * Supplies the detail screen's ViewModelProvider.Factory. get pulls one value from each of seven
 * dependency providers, in field order, and passes them with the module to provideViewModel. That
 * method calls ServiceTaskDetailModule.provideViewModel and rejects a null result with
 * NullPointerException. The module contributes the task id it captured, so one instance of this
 * class is tied to a single task.
 */
package servicetask.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDetailViewModelProvider implements Provider {
  private final ServiceTaskDetailModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FdClient> fdClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Feeds the module's requestEventBus parameter, which the module then passes as the second bus
   * to the view-model factory.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Feeds the module's workAssignedBus parameter; the module passes it to the view-model factory
   * ahead of requestEventBus.
   */
  private final Provider<EventBus> otherEventBusProvider;

  private final Provider<ServiceTaskDetailModelGenerator> generatorProvider;

  private final Provider<ResponseRepository> repositoryProvider;

  public ServiceTaskDetailViewModelProvider(
      ServiceTaskDetailModule module,
      Provider<Context> contextProvider,
      Provider<FdClient> fdClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EventBus> otherEventBusProvider,
      Provider<ServiceTaskDetailModelGenerator> generatorProvider,
      Provider<ResponseRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fdClientProvider = fdClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.otherEventBusProvider = otherEventBusProvider;
    this.generatorProvider = generatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceTaskDetailViewModelProvider create(
      ServiceTaskDetailModule module,
      Provider<Context> contextProvider,
      Provider<FdClient> fdClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<EventBus> otherEventBusProvider,
      Provider<ServiceTaskDetailModelGenerator> generatorProvider,
      Provider<ResponseRepository> repositoryProvider) {
    return new ServiceTaskDetailViewModelProvider(module, contextProvider, fdClientProvider, schedulerProvider, eventBusProvider, otherEventBusProvider, generatorProvider, repositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(
      ServiceTaskDetailModule instance,
      Context context,
      FdClient fdClient,
      SchedulerProvider schedulerProvider,
      EventBus eventBus,
      EventBus eventBus1,
      ServiceTaskDetailModelGenerator generator,
      ResponseRepository repository
  ) {
    // eventBus and eventBus1 keep their positions here. Trace: eventBusProvider gives bus A and
    // otherEventBusProvider gives bus B; the module receives requestEventBus=A and
    // workAssignedBus=B; the view-model factory receives B, then A.
    return Preconditions.checkNotNull(
        instance.provideViewModel(
            context,
            fdClient,
            schedulerProvider,
            eventBus,
            eventBus1,
            generator,
            repository
        )
    );
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every dependency is fetched afresh on each call and nothing is cached, so swapping the
    // providers is enough to change what a new factory gets.
    return provideViewModel(module, contextProvider.get(), fdClientProvider.get(),
		    schedulerProvider.get(),
		    eventBusProvider.get(), otherEventBusProvider.get(), generatorProvider.get(),
		    repositoryProvider.get()
    );
  }

  }
