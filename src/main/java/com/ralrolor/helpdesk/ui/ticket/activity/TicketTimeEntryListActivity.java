/*
 * Reads the ticket id, agent time zone and read-only flag from the intent, builds the injection
 * graph from them, and puts two of the view model's adapter sections into one list. Loaded entries
 * are split by whether their timer is running into the view model's two working lists. Copies of
 * those lists then go into the sections, and the adapter is redrawn. Timer ticks refresh single
 * rows, while deletes and successful returns from the add or edit screen reload the list. Row
 * actions come back through the TimeLogActionListener methods, which hand them to the view model.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.databinding.ActivityTicketTimeEntryListBinding;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogActionListener;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogAdapter;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketTimeEntryViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;

import app.di4.TimeEntryModule;
import app.ticketdetail.TimeLogItem;
import com.dorvalin.ralrolor.backend.TimeEntry;
import java.util.ArrayList;
import app.settings.SolutionArticlesState;

/**
 * The time entries of one ticket or service task, in two sections (running timers, then saved
 * logs). The add button opens TicketAddTimeEntryActivity; coming back with RESULT_OK reloads the
 * list and returns RESULT_OK so the detail screen refreshes too.
 */
public class TicketTimeEntryListActivity extends LoggedInBaseActivity
        implements ErrorUiState.RetryHandler, TimeLogActionListener {

    private static final String EXTRA_TICKET_ID = "TicketTimeEntryListActivity:ticketId";
    private static final String EXTRA_AGENT_TIMEZONE = "TicketTimeEntryListActivity:agentTimezone";
    private static final String EXTRA_READ_ONLY = "TicketTimeEntryListActivity:readOnly";
    /**
     * Add and edit share this code, so either screen returning RESULT_OK triggers the reload in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_TIME_ENTRY = 1;

    /**
     * A null ticket id or time zone is stored as is. readOnly hides the add button and its parent
     * in setupContent.
     */
    public static Intent getIntent(Context context, String ticketId, String agentTimezone,
            boolean readOnly) {
        Intent intent = new Intent(context, TicketTimeEntryListActivity.class);
        intent.putExtra(EXTRA_TICKET_ID, ticketId);
        intent.putExtra(EXTRA_AGENT_TIMEZONE, agentTimezone);
        intent.putExtra(EXTRA_READ_ONLY, readOnly);
        return intent;
    }

    /**
     * These package-private fields must be set by the inject call in setupContent before they are
     * read.
     */
    AgentType agentType;
    ErrorUiState errorState;
    ViewModelProvider.Factory viewModelFactory;
    SolutionArticlesState solutionArticlesState;
    ObservableFlag observableFlag;
    TimeLogAdapter timeLogAdapter;

    private TicketTimeEntryViewModel viewModel;
    private String ticketId;

    @Override
    protected void setupContent(Bundle savedInstance) {
        // Kept in a field because the add and edit intents need the ticket id after setupContent
        // has returned.
        ticketId = getIntent().getStringExtra(EXTRA_TICKET_ID);
        // Defaults to false, so an intent without the flag shows the add button.
        boolean readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
        FdApplication.from(this).getLoggedInComponent()
                .ticketTimeEntryListInjector(new TimeEntryModule(this, ticketId, this,
                        getIntent().getStringExtra(EXTRA_AGENT_TIMEZONE), readOnly))
                .inject(this);
        // The factory used here is set by the inject call just above, so the order of these two
        // steps matters.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TicketTimeEntryViewModel.class);

        ActivityTicketTimeEntryListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_ticket_time_entry_list);
        binding.setErrorState(errorState);
        // The total time the helpdesk counts for the ticket, kept running while a timer ticks.
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState total = new com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState();
        binding.setTimeEntry(total);
        viewModel.totalTimeSpent.observe(this, total::updateTotalTime);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The rows' swipe actions come back to this screen.
        viewModel.getEntries().setActionListener(this);
        viewModel.getDeletedEntries().setActionListener(this);
        // The order of addSection sets the order on screen: the getEntries section, which gets the
        // running timers, sits above getDeletedEntries, which gets the saved logs.
        timeLogAdapter.addSection(viewModel.getEntries());
        timeLogAdapter.addSection(viewModel.getDeletedEntries());
        binding.list.setAdapter(timeLogAdapter);

        binding.addTime.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        // the button's word under its dot goes with it
        ((View) binding.addTime.getParent()).setVisibility(readOnly ? View.GONE : View.VISIBLE);
        // A new log gets no entry and false. onEdit passes the row's entry and true instead.
        binding.addTime.setOnClickListener(view -> startActivityForResult(
                TicketAddTimeEntryActivity.createIntent(this, ticketId, null, false),
                REQUEST_CODE_ADD_TIME_ENTRY));

        viewModel.timeEntries.observe(this, entries -> {
            // A null list counts as empty: both sections end up cleared and the empty view shows.
            boolean empty = entries == null || entries.isEmpty();
            // The sections show the loaded entries: running timers first, then the saved logs.
            viewModel.clearLists();
            // For example, three entries with one running timer give one item in the running list
            // and two in the pending list. Every item carries the agent time zone from the intent.
            if (!empty) for (TimeEntry entry : entries) (entry.getTimeRunning() ? viewModel.getRunningEntries()
                    : viewModel.getPendingEntries()).add(new TimeLogItem(entry, getIntent().getStringExtra(EXTRA_AGENT_TIMEZONE)));
            // The sections get copies, so a later clearLists call on the working lists does not
            // empty what is on screen.
            viewModel.getEntries().setEntries(new ArrayList<>(viewModel.getRunningEntries()));
            viewModel.getDeletedEntries().setEntries(new ArrayList<>(viewModel.getPendingEntries()));
            viewModel.getEntries().updateHeaderVisibility(); // a section shows while it has entries
            viewModel.getDeletedEntries().updateHeaderVisibility();
            binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            // A full redraw, because both sections may have changed size.
            timeLogAdapter.notifyDataSetChanged();
        });
        // A null loading value counts as false.
        viewModel.loading.observe(this, loading -> observableFlag.setEnabled(Boolean.TRUE.equals(loading)));
        viewModel.state.observe(this, error -> errorState.update(error));
        // A running timer's tick redraws its row's time.
        viewModel.getIndexedUpdates().observe(this, update ->
                timeLogAdapter.refreshItemInSection(viewModel.getEntries(), update.getFirst(), update.getSecond()));
        // An entry published here was deleted: the list is loaded again without it.
        viewModel.getEntryUpdates().observe(this, item -> viewModel.reloadEntries());

        // Runs last, after every observer is attached, so the first results arrive in a fully
        // wired screen.
        viewModel.loadTimeEntries(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is set as soon as an add or edit succeeds, and it stays set when the user
        // later leaves. A cancelled return changes nothing.
        if (requestCode == REQUEST_CODE_ADD_TIME_ENTRY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            viewModel.reloadEntries();
        }
    }

    /**
     * The row binding calls onApprove from its stop-timer action and onReject from its
     * start-timer action.
     */
    @Override
    public void onApprove(TimeLogItem timeLogItem) {
        viewModel.toggleTimer(timeLogItem, false);
    }

    @Override
    public void onReject(TimeLogItem timeLogItem) {
        viewModel.toggleTimer(timeLogItem, true);
    }

    @Override
    public void onEdit(TimeLogItem timeLogItem) {
        // Opens the same add screen in edit mode with the row's entry. It shares the request code,
        // so its RESULT_OK reloads just like an add.
        startActivityForResult(
                TicketAddTimeEntryActivity.createIntent(this, ticketId, timeLogItem.getTimeEntry(), true),
                REQUEST_CODE_ADD_TIME_ENTRY);
    }

    @Override
    public void onDelete(TimeLogItem timeLogItem) {
        // When the view model publishes the deleted item on getEntryUpdates, the observer in
        // setupContent reloads the list.
        viewModel.deleteEntry(timeLogItem);
    }

    @Override
    public void onClickRetry() {
        // A retry from the error state reloads through the view model.
        viewModel.refresh();
    }
}
