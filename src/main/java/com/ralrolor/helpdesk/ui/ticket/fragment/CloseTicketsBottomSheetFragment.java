/*
 * Bottom sheet that asks whether closing the selected tickets should notify the customer. The
 * ticket list travels in the fragment arguments, but the optional CloseConfirmedListener lives
 * only in a field. A sheet created with a listener therefore dismisses itself if it is recreated
 * without one. Each button posts a TicketListResult on the injected EventBus, informs the listener
 * if one is present, and dismisses the sheet.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment;
import com.dorvalin.ralrolor.backend.Ticket;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.heapanalytics.android.internal.HeapInternal;

import app.ticket.state.TicketListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CloseTicketsBottomSheetFragment extends LoggedInBottomSheetFragment {

    @Inject
    EventBus eventBus;
    /**
     * Held outside the arguments bundle, so it comes back null whenever the fragment is recreated
     * from saved state.
     */
    private CloseConfirmedListener listener;

    interface CloseConfirmedListener {

        void onConfirmed(List<Ticket> closedTickets, boolean skippedNotifying);

    }

    public static BottomSheetDialogFragment newInstance(List<Ticket> selectedTickets) {
        CloseTicketsBottomSheetFragment frag = new CloseTicketsBottomSheetFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("EXTRAS_SELECTED_TICKETS", (ArrayList<? extends Parcelable>) selectedTickets);
        frag.setArguments(args);
        return frag;
    }

    public static BottomSheetDialogFragment newInstanceWithListener(ArrayList<Ticket> selectedTickets, CloseConfirmedListener listener) {
        CloseTicketsBottomSheetFragment frag = new CloseTicketsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("EXTRAS_SELECTED_TICKETS", selectedTickets);
        // Records that a listener was supplied, which lets onCreateView detect a recreated
        // instance whose listener field is null.
        args.putBoolean("EXTRAS_IS_LISTENER_SET", true);
        frag.setArguments(args);
        frag.listener = listener;
        return frag;
    }

    /**
     * TicketListResult gets true here and false in onDontNotifyClicked, while the listener
     * receives the opposite value as skippedNotifying.
     */
    private void onNotifyCustomerClicked(List<Ticket> selectedTickets, View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        eventBus.post(new TicketListResult(true, selectedTickets));
        if (listener != null) {
            listener.onConfirmed(selectedTickets, false);
        }
        dismiss();
    }

    private void onDontNotifyClicked(List<Ticket> selectedTickets, View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        eventBus.post(new TicketListResult(false, selectedTickets));
        if (listener != null) {
            listener.onConfirmed(selectedTickets, true);
        }
        dismiss();
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        // Injects eventBus, which both click handlers post to.
        FdApplication.from2(getContext()).getLoggedInComponent().injectCloseTicketsBottomSheet(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bulk_action_close, container, false);
        final List<Ticket> selectedTickets;

        // A listener was expected but is gone (e.g. after recreation), so close the sheet.
        if (getArguments().getBoolean("EXTRAS_IS_LISTENER_SET") && listener == null) {
            dismiss();
        }

        // Read once and captured by both click lambdas.
        selectedTickets = getArguments().getParcelableArrayList("EXTRAS_SELECTED_TICKETS");

        rootView.findViewById(R.id.notify_customer).setOnClickListener(view -> onNotifyCustomerClicked(selectedTickets, view));
        rootView.findViewById(R.id.dont_notify).setOnClickListener(view -> onDontNotifyClicked(selectedTickets, view));

        return rootView;
    }
}
