/*
 * Builds the watcher pieces for one ticket id: a Retrofit-generated WatcherApi, a
 * TicketWatcherRepositoryImpl over that API, an AgentProfileState, and a WatcherViewModel factory.
 * The API has to be created first, because createRepository takes it as a parameter. The
 * view-model factory receives a use case, not the repository, and is the only builder that uses
 * the stored ticket id.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.WatcherViewModel;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.watcher.api.WatcherApi;
import com.dorvalin.ralrolor.backend.watcher.repository.TicketWatcherRepository;
import com.dorvalin.ralrolor.backend.watcher.repository.TicketWatcherRepositoryImpl;
import com.dorvalin.ralrolor.backend.watcher.useCase.TicketWatcherUseCase;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import app.settings.AgentProfileState;

public class TicketWatcherModule {

    private final String ticketId;

    public TicketWatcherModule(final String ticketId) {
        this.ticketId = ticketId;
    }

    TicketWatcherRepository createRepository(final WatcherApi api) {
        // Wraps the given API in a new repository on each call; no repository is cached here.
        return new TicketWatcherRepositoryImpl(api);
    }

    WatcherApi provideWatcherApi(final Retrofit client) {
        // Retrofit generates an implementation of the WatcherApi interface from the client's
        // configuration.
        return client.create(WatcherApi.class);
    }

    AgentProfileState provideWatcherHelper(){
        // Uses no stored state and returns a new instance on each call.
        return new AgentProfileState();
    }

    ViewModelProvider.Factory createViewModel(Context context,
                                              EventBus eventBus,
                                              TicketController ticketController,
                                              SchedulerProvider schedulerProvider,
                                              TicketWatcherUseCase watcherUseCase) {
        // The ticket id goes second, after context. Each call builds a new factory.
        return new WatcherViewModel.WatcherViewModelFactory(context, ticketId, eventBus,
                schedulerProvider, ticketController, watcherUseCase);
    }

}
