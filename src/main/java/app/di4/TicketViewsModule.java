/*
 * Produces the views screen's objects from a single int type. It yields a new ObservableFlag, a
 * new list adapter per context, a new ReplyComposerState, and a view-model factory whose kind
 * depends on type. Only provideViewModel reads type.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import app.settings.ReplyComposerState;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.CustomerViewsViewModel;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketViewsViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketViewsListAdapter;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.customer.usecase.CustomerViewsUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

public class TicketViewsModule {

    /**
     * Fixed at construction, so a given module always yields the same kind of view-model factory.
     */
    private final int type;

    public TicketViewsModule(int type) {
        this.type = type;
    }

    ObservableFlag provideCommonViewModel() {
        return new ObservableFlag();
    }

    ViewModelProvider.Factory provideViewModel(Context context,
                                               EventBus eventBus,
                                               SchedulerProvider schedulerProvider,
                                               FdClient fdClient,
                                               CustomerViewsUseCase customerViewsUseCase,
                                               TicketViewsUseCase ticketViewsUseCase) {
        // type 0 shows ticket views, any other type shows customer views
        if(type == 0) {
            // Only this branch uses fdClient and ticketViewsUseCase. For example, type 0 builds a
            // TicketViewsViewModelFactory and leaves customerViewsUseCase untouched.
            return new TicketViewsViewModel.TicketViewsViewModelFactory(context,
                    eventBus,
                    fdClient,
                    schedulerProvider,
                    ticketViewsUseCase);
        }
        // Reached for any non-zero type, such as 1 or -1. This factory receives neither fdClient
        // nor ticketViewsUseCase.
        return new CustomerViewsViewModel.CustomerViewsViewModelFactory(context,
                eventBus,
                schedulerProvider,
                customerViewsUseCase);

    }

    TicketViewsListAdapter provideAdapter(Context context) {
        return new TicketViewsListAdapter(context);
    }

    /**
     * Returns a new ReplyComposerState on each call, independent of type.
     */
    ReplyComposerState provideDataSource() {
        return new ReplyComposerState();
    }
}
