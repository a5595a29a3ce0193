/*
 * Holds a task list, page size, show-all flag and query for the service task list. It turns them
 * into a ServiceTaskListViewModel2 factory, together with the caller's scheduler, data source and
 * client.
 */
package servicetask.factory;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.controller.TaskListDataSource;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskListViewModel2;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ServiceTask;

import io.reactivex.disposables.CompositeDisposable;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import java.util.List;

public class ServiceTaskListModule {
	private final List<ServiceTask> tasks;
	private final int pageSize;
	private final boolean showAll;
	private final String query;


	public ServiceTaskListModule(List<ServiceTask> tasks, int pageSize, boolean showAll, String query) {
		// The list reference is stored as given, so any later changes the caller makes to that
		// list are visible to factories made afterwards.
		this.tasks = tasks;
		this.pageSize = pageSize;
		this.showAll = showAll;
		this.query = query;
	}

	ViewModelProvider.Factory createViewModel(SchedulerProvider schedulerProvider, TaskListDataSource taskListDataSource, FdClient fdClient) {
		// Each call gets its own new CompositeDisposable, so factories never share one.
		return new ServiceTaskListViewModel2.Factory(schedulerProvider, taskListDataSource,
			new CompositeDisposable(), tasks, pageSize, showAll, query, fdClient
		);
	}
}
