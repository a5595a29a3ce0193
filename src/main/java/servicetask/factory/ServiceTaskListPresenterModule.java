/*
 * Builds objects for the service task list screen: an agent view model, an ErrorUiState around the
 * retry handler given at construction, an ObservableFlag, and a ServiceTaskListViewModel factory.
 * Each method returns a new object per call.
 */
package servicetask.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskListViewModel;
import com.dorvalin.ralrolor.backend.FdClient;
import agent.CurrentAgentViewModel;

import com.dorvalin.rx.scheduler.SchedulerProvider;

public class ServiceTaskListPresenterModule {
	private final ErrorUiState.RetryHandler presenterFactory;

	public ServiceTaskListPresenterModule(ErrorUiState.RetryHandler presenterFactory) {
		this.presenterFactory = presenterFactory;
	}

	/**
	 * The method is static, so ListHelperProvider can call it without a module instance.
	 */
	static CurrentAgentViewModel provideHelper() {
		return new CurrentAgentViewModel();
	}

	ErrorUiState providePresenter() {
		// Every ErrorUiState from this module shares the one handler passed to the constructor.
		return new ErrorUiState(presenterFactory);
	}

	ObservableFlag provideCommon() {
		return new ObservableFlag();
	}


	ViewModelProvider.Factory provideViewModel(SchedulerProvider schedulerProvider,
			Context context, ServiceTaskController controller, RemoteConfigReader
												  ldRemoteConfig, FdClient fdClient) {
		return new ServiceTaskListViewModel.ViewModelFactory(schedulerProvider, context, controller, ldRemoteConfig,
				fdClient
		);
	}
}
