/*
 * Holds a list of suggestion strings and produces the merge-search screen's objects. These are a
 * TicketMergeViewModelFactory over the suggestions, a TicketMergeSearchAdapter and an
 * AgentsAutoCompleteAdapter, each built with the given EventBus.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;
import com.dorvalin.ralrolor.backend.FdClient;

import java.util.ArrayList;
import java.util.List;

public class TicketMergeSearchModule {
    private final List<String> suggestions;

    public TicketMergeSearchModule(List<String> suggestions) {
        this.suggestions = suggestions;
    }

    ViewModelProvider.Factory provideViewModel(Context context,
                                               EventBus eventBus,
                                               SchedulerProvider schedulerProvider,
                                               FdClient client) {
        // The stored suggestions list goes in second, after context, so each factory gets the same
        // list reference.
        return new TicketMergeViewModel.TicketMergeViewModelFactory(context, suggestions, eventBus, schedulerProvider, client);
    }

    TicketMergeSearchAdapter provideSearchAdapter(EventBus eventBus) {
        return new TicketMergeSearchAdapter(eventBus);
    }

    AgentsAutoCompleteAdapter provideAdapter(EventBus eventBus) {
        // Each call makes an adapter with an empty string and its own new empty ArrayList, so
        // adapters from separate calls never share a list.
        return new AgentsAutoCompleteAdapter(eventBus, "",
                new ArrayList<>());
    }
}
