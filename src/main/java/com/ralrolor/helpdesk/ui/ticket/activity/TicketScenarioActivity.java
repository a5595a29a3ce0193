/*
 * Reads the ticket ids from its intent, builds its injection graph from them, and binds a scenario
 * list whose row clicks go to the view model. The view model's live data fills the list, the
 * progress flag, the error state and the toasts. The confirmation, the blocking progress dialog
 * and the final close arrive as event-bus events, which reach the screen only between onResume and
 * onPause. A confirmed scenario goes to viewModel.executeScenario, and the screen then waits for
 * an IndexHolder event before it closes.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.Scenario;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.databinding.ActivityTicketScenarioBinding;
import com.ralrolor.helpdesk.presentation.common.IndexHolder;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideProgress;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ScenarioViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketScenarioListAdapter;

import app.di4.ScenarioModule;
import app.settings.ScenarioPickerState;
import app.ticket.state.NumberHolder;
import app.ticket.state.ScenarioSelection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the scenario automations and runs the chosen one on the given tickets, after a
 * confirmation. The screen ends with RESULT_OK once a scenario has run, so the caller reloads.
 */
public class TicketScenarioActivity extends LoggedInBaseActivity implements ErrorUiState.RetryHandler {

    private static final String EXTRA_TICKET_IDS = "TicketScenarioActivity:ticketIds";

    /**
     * The ids are copied into an ArrayList because putStringArrayListExtra needs an ArrayList, not
     * any List. A null list throws here in the ArrayList constructor.
     */
    public static Intent createIntent(Context context, List<String> ticketIds) {
        Intent intent = new Intent(context, TicketScenarioActivity.class);
        intent.putStringArrayListExtra(EXTRA_TICKET_IDS, new ArrayList<>(ticketIds));
        return intent;
    }

    /**
     * Another name for createIntent that builds the same intent.
     */
    public static Intent getIntent(Context context, List<String> ticketIds) {
        return createIntent(context, ticketIds);
    }

    /**
     * These package-private fields must be set by the inject call in setupContent before any code
     * below reads them.
     */
    TicketScenarioListAdapter adapter;
    ErrorUiState errorState;
    EventBus eventBusRegistry;
    ViewModelProvider.Factory viewModelFactory;
    ScenarioPickerState scenarioPickerState;
    ObservableFlag observableFlag;

    private ScenarioViewModel viewModel;
    private ActivityTicketScenarioBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void setupContent(Bundle savedInstance) {
        // Read before injection because ScenarioModule is built from the ids. An intent without
        // the extra passes null into the module.
        List<String> ticketIds = getIntent().getStringArrayListExtra(EXTRA_TICKET_IDS);
        FdApplication.from(this).getLoggedInComponent()
                .ticketScenarioInjector(new ScenarioModule(ticketIds, this))
                .inject(this);

        // The view model comes from the injected factory, so injection has to run first.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScenarioViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_scenario);
        binding.setErrorState(errorState);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        adapter.setListener(viewModel.getClickListener());
        adapter.setEmptyView(binding.emptyView);
        binding.list.setAdapter(adapter);

        // Each filtered list replaces the picker state's scenarios and the adapter's items
        // wholesale, so an empty result shows an empty list rather than the old rows.
        viewModel.filteredScenarios.observe(this, scenarios -> {
            scenarioPickerState.replaceScenarios(scenarios);
            adapter.clearItems();
            adapter.addItems(scenarios);
        });
        // A null loading value counts as false, so the progress flag turns off.
        viewModel.loading.observe(this, loading -> observableFlag.setEnabled(Boolean.TRUE.equals(loading)));
        viewModel.error.observe(this, errorState::update);
        viewModel.getEvents().observe(this, message ->
                Toast.makeText(this, message.resolve(this), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onClickRetry() {
        // A retry from the error state reloads the scenarios through the view model.
        viewModel.refresh();
    }

    /**
     * The scenario is captured when the event arrives. Only the OK button calls executeScenario;
     * Cancel has no listener and just closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void confirmScenario(ScenarioSelection selection) {
        Scenario scenario = selection.getScenario();
        new AlertDialog.Builder(this)
                .setTitle(R.string.execute_scenario)
                .setMessage(getString(selection.getPosition()))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.executeScenario(scenario))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showProgress(NumberHolder holder) {
        // Each event builds a new dialog that back and outside touches cannot cancel, so only a
        // HideProgress event closes it. The holder's number is used as a string resource id for
        // the message.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(holder.number));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideProgress(HideProgress event) {
        // The null and isShowing checks make a HideProgress with no open dialog, or a repeated
        // one, do nothing. Only the latest dialog is held.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScenarioExecuted(IndexHolder holder) {
        Toast.makeText(this, holder.getIndex(), Toast.LENGTH_SHORT).show();
        // setResult must come before finish so the result reaches the caller.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A View-taking form for layout click bindings that acts like the back key.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so events posted while the screen is paused or behind
        // another screen never reach it.
        eventBusRegistry.register(this);
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, mirroring the registration in onResume.
        eventBusRegistry.unregister(this);
        super.onPause();
    }
}
