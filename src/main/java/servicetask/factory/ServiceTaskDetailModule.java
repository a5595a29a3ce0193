/*
 * Holds the task id and retry handler for a service task detail screen and builds its objects from
 * them: a new private EventBus, a model generator, an ErrorUiState around the handler, a list view
 * state, and the detail view-model factory.
 */
package servicetask.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import app.taskdetail.TaskDetailListViewUiState;
import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskDetailViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ServiceTask;
import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseRepository;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public class ServiceTaskDetailModule {
	private final String taskId;
	private final ErrorUiState.RetryHandler presenterFactory;

	public ServiceTaskDetailModule(ServiceTask task, ErrorUiState.RetryHandler presenterFactory) {
		// Only the id is kept. task must be non-null, or the constructor throws
		// NullPointerException.
		taskId = task.getId();
		this.presenterFactory = presenterFactory;
	}

	EventBus provideRepository() {
		// builder().build() makes a new bus on each call, separate from EventBus.getDefault().
		return EventBus.builder().build();
	}

	ServiceTaskDetailModelGenerator provideGenerator(
		Context context
	) {

		return new ServiceTaskDetailModelGenerator(context);
	}

	ErrorUiState providePresenter() {
		return new ErrorUiState(presenterFactory);
	}

	TaskDetailListViewUiState provideHelper() {
		return new TaskDetailListViewUiState();
	}

	ViewModelProvider.Factory provideViewModel(
		Context context,
		FdClient fdClient,
		SchedulerProvider schedulerProvider,
		EventBus requestEventBus,
		EventBus workAssignedBus,
		ServiceTaskDetailModelGenerator modelGenerator,
		ResponseRepository repository
	) {
		// The two buses are passed in the reverse of their parameter order: workAssignedBus first,
		// then requestEventBus.
		return new ServiceTaskDetailViewModel.ServiceTaskDetailViewModelFactory(
			context, taskId, fdClient, schedulerProvider, workAssignedBus,
			requestEventBus, modelGenerator, repository
		);
	}
}
