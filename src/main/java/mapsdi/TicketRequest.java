package mapsdi;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.map.MapViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Providers for the service-task map (MapsActivity), built from the task whose location it shows
 * and updates: the map view model's factory.
 */
public class TicketRequest {

    private final String ticketId;

    public TicketRequest(String ticketId) {
        this.ticketId = ticketId;
    }

    public ViewModelProvider.Factory provideViewModel(Context context, SchedulerProvider schedulerProvider,
            FdClient fdClient) {
        return new MapViewModelImpl.Factory(schedulerProvider, fdClient, ticketId, context);
    }
}
