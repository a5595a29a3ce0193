/*
 * Builds the canned-response screen's adapter, EventBus and view model factory. The domain given
 * at construction is its only state and is added to every view model factory it creates.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseViewModel2;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase.CannedResponseUseCase;

import com.dorvalin.rx.scheduler.SchedulerProvider;

public class CannedResponseModule3 {
    /**
     * Fixed at construction; provideCannedResponseViewModel reads it here instead of taking it as
     * a parameter.
     */
    private final String domain;

    public CannedResponseModule3(String domain) {
        this.domain = domain;
    }

    CannedResponseListAdapter provideCannedResponseAdapter(Context context) {
        return new CannedResponseListAdapter(context);
    }

    /**
     * Parameters come as context, schedulerProvider, bus, cr, unlike the other modules. The view
     * model factory receives them reordered, with domain after context and bus before
     * schedulerProvider.
     */
    ViewModelProvider.Factory provideCannedResponseViewModel(Context context,
                                                                          SchedulerProvider schedulerProvider,
                                                                          org.greenrobot.eventbus.EventBus bus,
                                                                          CannedResponseUseCase cr
    ) {
        return new CannedResponseViewModel2.CannedResponseViewModelFactory(context, domain, bus, schedulerProvider, cr);
    }

    org.greenrobot.eventbus.EventBus provideCannedResponseConfig() {
        // builder().build() makes a new bus on each call, not the process-wide one from
        // EventBus.getDefault(), so posts on it reach only subscribers registered on this
        // instance.
        return org.greenrobot.eventbus.EventBus.builder().build();
    }



}
