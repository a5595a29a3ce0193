package com.ralrolor.helpdesk;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.ticketdetail.TicketDraftState;

/**
 * Builder of the ticket draft row ({@link TicketDraftModel}): the setters the detail controllers
 * configure the row with.
 */
public interface MultiSelectState {
    MultiSelectState setCounts(Number... counts);

    MultiSelectState setStatus(TicketDraftState state);

    MultiSelectState setVisible(Boolean deleteButtonVisibility);

    MultiSelectState setOnRetryClickListener(View.OnClickListener clickListener);

    MultiSelectState setOnCloseClickListener(View.OnClickListener clickListener);

    MultiSelectState setLoading(ObservableBoolean loading);
}
