/*
 * Bottom sheet that lets the user choose how the ticket list is sorted. getNewInstance stores the
 * current sort type and order in the arguments. onContentReady builds a logged-in scoped component
 * from those two values, injects the fields and obtains the view model. onCreateView then binds
 * the adapter, the ui state and the observed sort items to the layout. The sheet dismisses itself
 * when a CloseBottomSheet event arrives on the event bus, which it listens to only between
 * onResume and onPause.
 */
package com.ralrolor.helpdesk.ui.common.bottomsheet.sort.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.common.SortScreenModule;
import com.ralrolor.helpdesk.databinding.FragmentTicketSortBottomSheetBinding;
import com.ralrolor.helpdesk.presentation.common.bottomsheet.choice.CloseBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListSortOptionsViewModel;
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment;
import com.ralrolor.helpdesk.ui.common.bottomsheet.sort.adapter.TicketSortListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketSortBottomSheetFragment extends LoggedInBottomSheetFragment {

    /**
     * Argument keys written by getNewInstance and read back in onContentReady.
     */
    private final static String EXTRAS_SELECTED_SORT_TYPE = "extras_selected_sort_type";
    private final static String EXTRAS_SELECTED_SORT_ORDER = "extras_previously_selected_sort_order";

    private TicketListSortOptionsViewModel viewModel;

    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    TicketSortListAdapter adapter;
    @Inject
    TicketSortListUiState uiState;
    @Inject
    EventBus eventBus;

    public TicketSortBottomSheetFragment() {
    }

    /**
     * Both values go into the arguments so they survive the fragment being recreated.
     * onContentReady reads them back.
     */
    public static BottomSheetDialogFragment getNewInstance(String selectedSortType, String sortOrder) {
        BottomSheetDialogFragment fragment = new TicketSortBottomSheetFragment();
        Bundle bundle = new Bundle();

        bundle.putString(EXTRAS_SELECTED_SORT_TYPE, selectedSortType);
        bundle.putString(EXTRAS_SELECTED_SORT_ORDER, sortOrder);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        // Injection has to come before the view model lookup, because the factory used on the next
        // step is one of the injected fields; SortScreenModule receives the preselected sort type
        // and order from the arguments.
        FdApplication.get(getContext())
                .getLoggedInComponent()
                .plus(new SortScreenModule(getArguments().getString(EXTRAS_SELECTED_SORT_TYPE),
                        getArguments().getString(EXTRAS_SELECTED_SORT_ORDER)))
                .inject(this);

        viewModel = ViewModelProviders.of(this, factory).get(TicketListSortOptionsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If no view model has been set up yet, the base class view is returned instead of the
        // sort list.
        if (viewModel == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        FragmentTicketSortBottomSheetBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_sort_bottom_sheet, container, false);

        binding.list.setAdapter(adapter);
        binding.setSortOptions(uiState);

        // Each change to the view model's sort items is pushed into the bound ui state, with the
        // fragment as lifecycle owner.
        viewModel.getSortItems().observe(this, uiState::update);
        // The adapter gets the view model's handler, so taps on an option row reach the view
        // model.
        adapter.setHandler(viewModel.getHandler());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips registration when injection has not yet set the bus.
        if (eventBus != null) {
            eventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        // Matches the registration in onResume, so no events are received while the fragment is
        // paused.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        super.onPause();
    }

    /**
     * Delivered on the main thread because dismiss changes the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(CloseBottomSheet closeBottomSheet) {
        dismiss();
    }
}
