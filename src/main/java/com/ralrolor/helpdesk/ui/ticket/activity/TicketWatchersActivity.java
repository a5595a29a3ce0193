/*
 * Builds its injection graph from the ticket id, binds the read-only flag and a watcher state to
 * the layout, and fills the adapter and the shared agent profile state from the view model's agent
 * list. Adding the current agent, tapping search and row actions go to the view model. The search
 * screen opens on an event, and the agent picked there comes back through onActivityResult. Back
 * does not close the screen directly: it asks the view model to save, and the screen finishes only
 * when the saved event arrives. That event reaches the screen only while its registration between
 * onResume and onPause is live.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.Agent;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.databinding.ActivityTicketWatchersBinding;
import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.WatcherViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersListAdapter;

import app.di4.TicketWatcherModule;
import app.settings.AgentProfileState;
import com.ralrolor.helpdesk.presentation.customer.SendWatchersBackToDetailPage;

import messages.OpenCustomerEventsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ticket's watchers: add or remove the current agent, or add another agent picked on the
 * search screen. Leaving the screen saves the list and returns RESULT_OK so the detail refreshes.
 */
public class TicketWatchersActivity extends LoggedInBaseActivity {

    private static final String EXTRA_TICKET_ID = "TicketWatchersActivity:ticketId";
    private static final String EXTRA_READ_ONLY = "TicketWatchersActivity:readOnly";
    private static final String EXTRA_ADDED_WATCHER = "EXTRA_ADDED_WATCHER";
    private static final int REQUEST_CODE_SEARCH_WATCHER = 1;

    /**
     * readOnly is read back in setupContent and defaults to false when it is missing.
     */
    public static Intent getIntent(Context context, String ticketId, boolean readOnly) {
        Intent intent = new Intent(context, TicketWatchersActivity.class);
        intent.putExtra(EXTRA_TICKET_ID, ticketId);
        intent.putExtra(EXTRA_READ_ONLY, readOnly);
        return intent;
    }

    /**
     * These package-private fields must be set by the inject call in setupContent before they are
     * read.
     */
    EventBus eventBusRegistry;
    AgentProfileState agentProfileState;
    ViewModelProvider.Factory viewModelFactory;

    private WatcherViewModel viewModel;

    @Override
    protected void setupContent(Bundle savedInstance) {
        FdApplication.from(this).getLoggedInComponent()
                .ticketWatchersInjector(new TicketWatcherModule(getIntent().getStringExtra(EXTRA_TICKET_ID)))
                .inject(this);
        // The factory used here is set by the inject call above, so injection has to run first.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WatcherViewModel.class);

        boolean readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
        ActivityTicketWatchersBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_ticket_watchers);
        // The flag is wrapped once and never changed, so it holds for the screen's whole life.
        binding.setIsReadonly(new ObservableBoolean(readOnly));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The rows' flag is the read-only one: the signed-in agent's row offers its remove button unless set.
        TicketWatchersListAdapter adapter = new TicketWatchersListAdapter(this, readOnly);
        adapter.setListener(viewModel);
        binding.list.setAdapter(adapter);
        // The layout's state drives the count, the add-me row and the list's visibility; its first
        // pass runs now, before the rows and the click listeners below are set.
        WatcherListUiState watcherState = new WatcherListUiState();
        binding.setState(watcherState);
        binding.executePendingBindings();
        binding.addMeButton.setOnClickListener(view -> viewModel.onAgentAssigned());
        // The search button only notifies the view model. The search screen itself opens from
        // openSearch when an OpenCustomerEventsEvent arrives.
        binding.searchWatcherButton.setOnClickListener(view -> viewModel.onAgentTapped());

        // Each list replaces the assignee list and count in agentProfileState and the adapter's
        // rows. For example, an empty list sets both counts to 0, shows noWatcherView and hides
        // the list, while two agents show the list and set both counts to 2.
        viewModel.agentItems.observe(this, items -> {
            agentProfileState.getAssignees().clear();
            agentProfileState.getAssignees().addAll(items);
            agentProfileState.getAssigneeCount().set(items.size());
            adapter.clearItems();
            adapter.addItems(items);
            binding.noWatcherView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            binding.list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            watcherState.getNumberOfWatchers().set(items.size());
        });
        // A null loading value counts as false. The same value drives both the profile state's
        // loading flag and the watcher state's showCurrentAgent flag.
        viewModel.isLoading.observe(this, loading -> {
            agentProfileState.setLoading(Boolean.TRUE.equals(loading));
            watcherState.setShowCurrentAgent(Boolean.TRUE.equals(loading));
        });
        viewModel.selectedAgent.observe(this, agentProfileState::bindAgent);
        viewModel.getSelectedAgentData().observe(this, message ->
                Toast.makeText(this, message.resolve(this), Toast.LENGTH_SHORT).show());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openSearch(OpenCustomerEventsEvent event) {
        // Uses the request code that onActivityResult checks before it accepts the picked agent.
        startActivityForResult(TicketWatchersSearchActivity.createIntent(this), REQUEST_CODE_SEARCH_WATCHER);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchersSaved(SendWatchersBackToDetailPage event) {
        // setResult comes before finish so the result reaches the detail screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, a missing intent or a missing agent extra is ignored; only a found
        // Agent is assigned.
        if (requestCode == REQUEST_CODE_SEARCH_WATCHER && resultCode == Activity.RESULT_OK && data != null) {
            Agent agent = data.getParcelableExtra(EXTRA_ADDED_WATCHER);
            if (agent != null) {
                viewModel.assignWatcher(agent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key alone never closes the screen, and toolbar
        // navigation lands here too. The screen closes in onWatchersSaved once the save event
        // arrives, which needs the event-bus registration made in onResume.
        viewModel.saveWatchers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so events posted while the search screen is in front
        // never reach this screen.
        eventBusRegistry.register(this);
    }

    @Override
    protected void onPause() {
        eventBusRegistry.unregister(this);
        super.onPause();
    }
}
