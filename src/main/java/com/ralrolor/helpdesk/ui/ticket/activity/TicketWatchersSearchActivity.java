/*
 * Searches agent items for a ticket's watchers and returns a chosen agent to the caller. Typed
 * text flows through searchTextHub's subject, is debounced and deduplicated, and reaches the view
 * model as a query. The view model's agent items then refill the watchers list given to the
 * binding. An AgentHolder event from the bus finishes the activity with the agent as its result.
 * setupContent must inject before any field is used.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ComposeFormBinding;
import org.greenrobot.eventbus.EventBus;
import app.di4.WatcherModule;
import app.errors.ErrorMessage;
import app.settings.ContactModel;
import app.settings.StringEventHub;
import app.ticket.state.AgentHolder;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.WatchersViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;
import com.dorvalin.ui.UtilsKt;
import com.heapanalytics.android.internal.HeapInternal;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketWatchersSearchActivity extends LoggedInBaseActivity {

    /**
     * Extra key under which addWatcher puts the selected agent in the result intent; a caller
     * reading the result needs this same string.
     */
    private static final String WATCHER = "EXTRA_ADDED_WATCHER";

    @Inject
    TicketWatchersSearchListAdapter adapter;

    @Inject
    StringEventHub searchTextHub;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    EventBus eventBusRegistry;

    /**
     * The list is created once and never replaced, only cleared and refilled, so the reference
     * handed to the binding in setupContent is the same list that updateWatchers changes.
     */
    private final ObservableArrayList<ContactModel> watchers = new ObservableArrayList<>();

    private WatchersViewModel viewModel;

    public static Intent createIntent(Context activity) {
        return new Intent(activity, TicketWatchersSearchActivity.class);
    }

    /**
     * Clearing before adding makes the list hold exactly the latest result; an empty result leaves
     * it empty.
     */
    private void updateWatchers(List<ContactModel> agentItems) {
        watchers.clear();
        watchers.addAll(agentItems);
    }

    private void showToast(ErrorMessage errorMessage) {
        UtilsKt.showToast(this, errorMessage.resolve(this), Toast.LENGTH_SHORT);
    }

    private void bindSearchTextWatcher(EditText view) {
        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(view, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change emits the full current text, including a change that empties the
                // box. Throttling happens later, in the debounce chain in setupContent, not here.
                searchTextHub.getSubject().onNext(s.toString());
            }
        });
    }

    private void searchWatchers(String query) {
        viewModel.setSearchQuery(query);
    }

    /**
     * Runs on the main thread and is registered only between onStart and onStop, so events posted
     * while the activity is stopped do not reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addWatcher(AgentHolder event) {
        Intent intent = new Intent();
        intent.putExtra(WATCHER, event.getAgent());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // Injection must come first: viewModelFactory, adapter, searchTextHub and
        // schedulerProvider are all read below and would be null before this call.
        FdApplication.from2(this).getLoggedInComponent().ticketWatchersSearchInjector(new WatcherModule()).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WatchersViewModel.class);
        final ComposeFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search_watchers);

        binding.setAttachments(watchers);
        binding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(binding.container);
        bindSearchTextWatcher(binding.editText);

        viewModel.getAgentItems().observe(this, this::updateWatchers);
        viewModel.getEvents().observe(this, this::showToast);
        // The view model becomes the adapter's listener, so adapter callbacks go straight to it
        // rather than through this activity.
        adapter.setListener(viewModel);

        // Typing "ab" and then "abc" within 300 ms gives one search, for "abc". If the text
        // settles back to the last searched value, distinctUntilChanged drops it, so the view
        // model is not queried twice in a row with the same string.
        searchTextHub.getSubject()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(schedulerProvider.ui())
                .subscribe(this::searchWatchers);
    }

    /**
     * Takes a View so it can act as a layout click handler; it records the click through
     * HeapInternal and then runs the normal back action.
     */
    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering after super.onStart and unregistering before super.onStop limits addWatcher
        // to the time the activity is started.
        eventBusRegistry.register(this);
    }

    @Override
    protected void onStop() {
        eventBusRegistry.unregister(this);
        super.onStop();
    }
}
