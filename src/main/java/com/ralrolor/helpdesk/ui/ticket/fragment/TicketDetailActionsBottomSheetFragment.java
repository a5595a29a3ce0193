/*
 * Bottom sheet that lists actions for a ticket. onContentReady unpacks the action options,
 * watchers and thread count from the arguments into a TicketDetailModule and injects dependencies.
 * It then appends each emission of the view model's actions into the injected ObservableArrayList
 * that the layout is bound to. The adapter reports to the view model. Between onStart and onStop
 * the fragment receives ActionHolder events on the main thread, dismisses itself and passes the
 * action to its parent fragment.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketActionsViewModel;
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.threads.model.Action;

import com.ralrolor.helpdesk.databinding.FragmentTicketDetailActionsBinding;
import app.di4.TicketDetailModule;
import app.ticket.state.ActionHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketDetailActionsBottomSheetFragment extends LoggedInBottomSheetFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    TicketDetailActionsAdapter adapter;
    @Inject
    EventBus eventBus;
    @Inject
    ObservableArrayList<Action> actions;

    private TicketActionsViewModel viewModel;

    private ActionClickListener listener;

    public interface ActionSelectionListener {

        void onActionSelected(Action action);

    }

    public interface ActionClickListener {
        void onActionClicked(Action action);
    }

    private void addActions(List<Action> newActions) {
        actions.addAll(newActions);
    }

    /**
     * Both lists are copied into ArrayLists because putParcelableArrayList accepts only that type;
     * watchers and moreOptions must be non-null.
     */
    public static TicketDetailActionsBottomSheetFragment newInstance(List<Action> moreOptions, List<Agent> watchers, String threadsCount) {
        TicketDetailActionsBottomSheetFragment f = new TicketDetailActionsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extras_watchers", new ArrayList<>(watchers));
        args.putParcelableArrayList("extras_more_options", new ArrayList<>(moreOptions));
        args.putString("extras_threads_count", threadsCount);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        ArrayList<Action> moreOptions = getArguments().getParcelableArrayList("extras_more_options");
        ArrayList<Agent> watchers = getArguments().getParcelableArrayList("extras_watchers");
        String threadsCount = getArguments().getString("extras_threads_count");
        // Injection must come before the view model lookup below, which uses the injected factory.
        FdApplication.from2(getContext()).getLoggedInComponent().ticketDetailActionsInjector(new TicketDetailModule(moreOptions, watchers, threadsCount)).inject(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(TicketActionsViewModel.class);

        // Observed with the fragment as owner, so updates are delivered only while its lifecycle
        // is at least started.
        viewModel.getActionsLive().observe(this, this::addActions);
        adapter.setListener(viewModel);

        // The parent fragment must implement ActionClickListener, or this cast throws
        // ClassCastException.
        listener = (ActionClickListener) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTicketDetailActionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail_actions, container, false);
        binding.setActionsState(actions);
        binding.actions.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Paired with the unregister in onStop(), so this subscriber is registered only between those
        // two calls.
        eventBus.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /**
     * Dismisses with state loss allowed, so the call does not throw if state has already been
     * saved, then hands the action to the parent's ActionClickListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void performActionClickAction(ActionHolder actionHolder) {
        dismissAllowingStateLoss();
        listener.onActionClicked(actionHolder.getAction());
    }
}
