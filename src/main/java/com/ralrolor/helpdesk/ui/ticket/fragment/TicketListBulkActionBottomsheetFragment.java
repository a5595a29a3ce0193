/*
 * Shows a bottom sheet listing bulk actions for a set of selected tickets. The action list and the
 * tickets travel as parcelable arguments. They are read in onContentReady, which injects the
 * dependencies and builds a TicketListBulkActionViewModel. Actions reported by the view model are
 * appended to its own bound list, which the injected adapter shows, and row taps go back to the
 * view model. The sheet closes when a DismissTicketActionBottomSheet event arrives while it is
 * started.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.greenrobot.eventbus.EventBus;
import app.databinding.AbstractRecyclerBinding;
import app.di4.BulkTicketListModule;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DismissTicketActionBottomSheet;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.model.TicketListBulkAction;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListBulkActionViewModel;
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListBulkActionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketListBulkActionBottomsheetFragment extends LoggedInBottomSheetFragment {


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    TicketListBulkActionAdapter adapter;

    @Inject
    EventBus eventBus;

    /**
     * Kept from the arguments and passed to the injection module; the shown code does not read it
     * again.
     */
    private List<TicketListItemUiState> tickets;

    private TicketListBulkActionViewModel viewModel;


    public interface BulkActionListener {
        void onBulkActionSelected(TicketListBulkAction ticketListBulkAction);
    }

    /**
     * Handler of a tapped row in the bulk-action list (item_ticket_list_action binds it).
     */
    public interface TicketListActionHandler {
        void onActionSelected(TicketListBulkAction action);
    }

    /**
     * Both lists are cast to ArrayList because Bundle only stores parcelable ArrayLists, so
     * callers must pass ArrayList instances of Parcelable elements or the cast fails at run time.
     */
    public static BottomSheetDialogFragment newInstance(List<TicketListBulkAction> ticketListBulkActionList, List<TicketListItemUiState> tickets) {
        TicketListBulkActionBottomsheetFragment ticketListBulkActionBottomsheetFragment = new TicketListBulkActionBottomsheetFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extras_more_options", (ArrayList<? extends Parcelable>) ticketListBulkActionList);
        args.putParcelableArrayList("extras_tickets", (ArrayList<? extends Parcelable>) tickets);
        ticketListBulkActionBottomsheetFragment.setArguments(args);
        return ticketListBulkActionBottomsheetFragment;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        ArrayList<TicketListBulkAction> ticketListBulkActionList = getArguments().getParcelableArrayList("extras_more_options");
        tickets = getArguments().getParcelableArrayList("extras_tickets");
        // Injection must come before the view model lookup, because it provides viewModelFactory,
        // the adapter and the event bus.
        FdApplication.from(getContext())
                .getLoggedInComponent()
                .ticketListBulkActionInjector(new BulkTicketListModule(ticketListBulkActionList, (ArrayList<TicketListItemUiState>) tickets))
                .inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TicketListBulkActionViewModel.class);

        // The observer is tied to the fragment's lifecycle rather than the view's, so it stays
        // active between view recreations while the fragment lives.
        viewModel.getBulkActionResult().observe(this, this::addBulkActions);
        // The view model is set as the adapter's listener, so row taps reach it directly.
        adapter.setListener(viewModel);
    }

    private void addBulkActions(List<TicketListBulkAction> ticketListBulkActions) {
        // Appends to the list the view model exposes rather than replacing it, so each emission
        // adds its actions after any already shown.
        viewModel.getBulkActions().addAll(ticketListBulkActions);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractRecyclerBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_ticket_list_actions,
                        container,
                        false
                );
        // Uses the viewModel and adapter created in onContentReady, so that step must run before
        // the view is created.
        binding.setViewModel(viewModel);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissBulkActionBottomSheet(DismissTicketActionBottomSheet event) {
        // Any DismissTicketActionBottomSheet posted while the sheet is started closes it,
        // delivered on the main thread.
        dismiss();
    }

    @Override
    public void onStop() {
        // Registration covers only the started period; an event posted after onStop does not
        // dismiss the sheet.
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }
}
