/*
 * Builds the ViewModelProvider.Factory for DateRangeSelectorViewModel from a scheduler provider,
 * an event bus and a backend client.
 */
package servicetask.factory;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.DateRangeSelectorViewModel;
import com.dorvalin.ralrolor.backend.FdClient;

import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public class DateRangeViewModelFactory {

    /**
     * This method is package-private and is called from
     * DateRangeViewModelProvider.provideViewModel; it returns a new factory on every call.
     */
    ViewModelProvider.Factory createViewModel(
            SchedulerProvider schedulerProvider,
            EventBus eventBus,
            FdClient fdClient
    ) {
        return new DateRangeSelectorViewModel.Factory(schedulerProvider, eventBus, fdClient);
    }
}
