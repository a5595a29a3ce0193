/*
 * Creates the pieces of the service task date filter screen: a new adapter, a new option list, and
 * a DateFilterViewModel factory bound to the date filter given at construction. Every method
 * returns a new object per call.
 */
package servicetask.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.taskdetail.DateFilterItemList;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DateFilterViewModel;
import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public class ServiceTaskDateFilterModule {

	private final ServiceTaskDateFilter dateFilter;

	public ServiceTaskDateFilterModule(ServiceTaskDateFilter dateFilter) {
		this.dateFilter = dateFilter;

	}

	DateFilterListAdapter provideAdapter() {
		return new DateFilterListAdapter();
	}

	DateFilterItemList provideFilterOptions() {
		return new DateFilterItemList();
	}

	ViewModelProvider.Factory provideViewModel(
		SchedulerProvider schedulerProvider, EventBus eventBus, Context context,
		FdClient fdClient
	) {
		// The stored dateFilter goes to every factory this module makes; the other four arguments
		// come from the caller.
		return new DateFilterViewModel.Factory(schedulerProvider, eventBus, context, dateFilter, fdClient);
	}
}
