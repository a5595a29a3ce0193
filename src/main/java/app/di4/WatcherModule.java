/*
 * Builds the watcher-search screen's adapter, StringEventHub and view model factory. It holds no
 * fields, so each call depends only on its arguments and returns a new object.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.WatchersViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import app.settings.StringEventHub;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Has no fields or constructor arguments, so one instance can back every watcher factory.
 */
public class WatcherModule {

    TicketWatchersSearchListAdapter provideWatcherSearchAdapter(Context context) {
        return new TicketWatchersSearchListAdapter(context);
    }

    StringEventHub provideWatcherData() {
        // Returns a new hub on each call; callers that need to share one must keep the returned
        // instance.
        return new StringEventHub();
    }


    /**
     * Arguments reach WatchersViewModel.Factory in the order context, bus, schedulerProvider, controller.
     */
    ViewModelProvider.Factory provideWatcherViewModel(Context context,
                                                                        org.greenrobot.eventbus.EventBus bus,
                                                                        SchedulerProvider schedulerProvider,
                                                                        TicketController ticketController) {
        return new WatchersViewModel.Factory(context, bus, schedulerProvider, ticketController);
    }

}
