/*
 * Searches for tickets to add to a merge and returns the ones the user selects. The IDs already
 * selected arrive in the intent and go into the injection module. Typed queries pass through a
 * PublishSubject that is debounced by 300 ms. Each query that gets through first updates the
 * empty-view rules on the main thread and then runs the view-model search, whose results refill
 * the adapter. Submit sends the expanded items to the view model, and a TicketListHolder event
 * returns the tickets to the caller. The search type is picked in a bottom sheet, whose events
 * arrive only between onStart and onStop.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;


import com.ralrolor.helpdesk.DisplayHelpers;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketMergeViewModel;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketMergeSearchTypeBottomsheetFragment;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;
import com.dorvalin.ui.UtilsKt;

import app.databinding.BaseFormBinding2;
import app.di4.TicketMergeSearchModule;
import app.settings.ExpandableTicketSummary;
import app.errors.ErrorMessage;
import app.ticket.state.MergeSearchHolder;
import app.ticket.state.StringPair;
import app.ticket.state.TicketListHolder;
import app.ui2.ViewUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import search.SearchDelayEvent;
import merge.MergeSearchTypeSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketMergeSearchActivity extends LoggedInBaseActivity {

    /**
     * The IDs are copied into an ArrayList as putStringArrayListExtra needs. The key must match
     * the one read in setupContent.
     */
    public static Intent newIntent(Context context, List<String> selectedIds)
    {
        Intent intent = new Intent(context, TicketMergeSearchActivity.class);
        intent.putStringArrayListExtra(
                "TicketMergeSearchActivity:selectedIds",
                new ArrayList<String>(selectedIds)
        );
        return intent;
    }

    private BaseFormBinding2 binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private TicketMergeViewModel viewModel;

    @Inject
    TicketMergeSearchAdapter adapter;

    @Inject
    AgentsAutoCompleteAdapter suggestionAdapter;

    @Inject
    EventBus eventBus;

    @Override
    public void setupContent(Bundle state) {
        FdApplication.from(this).getLoggedInComponent()
            .ticketMergeSearchInjector(new TicketMergeSearchModule(
                getIntent().getStringArrayListExtra("TicketMergeSearchActivity:selectedIds")
            ))
            .inject(this);

        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(TicketMergeViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_merge_search);
        binding.icon.setOnClickListener(this::onClearClicked);
        binding.title.setOnClickListener(this::onSubmitClicked);
        binding.subtitle.setOnClickListener(this::onSearchTypeClicked);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions filter from
        // the first character.
        binding.searchInput.setThreshold(0);

        binding.recyclerView.setOnTouchListener(this::onSearchListTouched);
        // The layout is bound to searchInProgress, which updateEmptyState sets from the view
        // model's loading flag.
        binding.setLoadingState(searchInProgress);

        binding.searchInput.setAdapter(suggestionAdapter);

        viewModel.results.observe(this, this::updateResults);
        emptyView = binding.container;

        viewModel.loading.observe(this, this::updateEmptyState);
        viewModel.getErrorMessage().observe(this, this::showMessage);
        viewModel.searchTypeData.observe(this, this::showSearchType);

        // Only a query followed by 300 ms without a newer one gets through. For example, typing
        // "a", "ab" and "abc" within 300 ms lets only "abc" through. For that query, applyQuery
        // runs first on the main thread, and then the subscriber calls viewModel.search.
        querySubject.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onQueryChanged)
                .subscribe(this::onQueryError);

        // This replaces the touch listener set above. Both hide the keyboard and return false, so
        // the list still receives the touch and scrolls.
        binding.recyclerView.setOnTouchListener(this::onListTouched);
        binding.searchInput.setOnItemClickListener(this::onSuggestionClicked);

        viewModel.agents.observe(this, this::updateSuggestions);
    }

    private PublishSubject<String> querySubject = PublishSubject.create();
    private ObservableBoolean searchInProgress = new ObservableBoolean();

    private View emptyView;

    /**
     * Any type not listed gets an empty header.
     */
    private String headerForType(MergeSearchType type) {
        switch (type) {
            case ID:
                return getString(R.string.merge_search_header_id);
            case SUBJECT:
                return getString(R.string.merge_search_header_subject);
            case REQUESTER:
                return getString(R.string.merge_search_header_requester);
            default:
                return "";
        }
    }

    /**
     * An item counts as selected when its expanded flag is set.
     */
    private static boolean hasSelection(ExpandableTicketSummary summary) {
        return summary.expanded.get();
    }

    private void onClearClicked(View view)
    {
        // The empty query goes through the same debounce, so the empty view is cleared about 300
        // ms later.
        querySubject.onNext("");
        binding.searchInput.setText("");
    }

    private void onSubmitClicked(View view)
    {
        submitSelection();
    }

    private boolean onListTouched(View view, MotionEvent event)
    {
        ViewUtils.hideKeyboard(this);
        return false;
    }

    private void onSuggestionClicked(AdapterView<?> parent, View view, int position, long id)
    {
        // The chosen suggestion's ID is sent to the view model as the new query.
        viewModel.emitQuery(suggestionAdapter.getItem(position).getId());
    }

    /**
     * The count is reported after clearing and again after adding, so the dropdown first closes
     * with 0 and then reopens with the new count.
     */
    private void updateSuggestions(List suggestions)
    {
        suggestionAdapter.clearSuggestions();
        binding.searchInput.onFilterComplete(suggestionAdapter.getCount());
        suggestionAdapter.addSuggestions(suggestions);
        binding.searchInput.onFilterComplete(suggestionAdapter.getCount());
    }

    private void onSearchTypeClicked(View view)
    {
        viewModel.postSearchHolder();
    }

    private boolean onSearchListTouched(View view, MotionEvent event)
    {
        ViewUtils.hideKeyboard(this);
        return false;
    }

    private String currentQuery;
    /**
     * The empty view starts hidden, and the adapter may show it only when the query is non-empty.
     */
    private void applyQuery(String query)
    {
        currentQuery = query;
        emptyView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(query))
            adapter.setEmptyView(emptyView);
        else
            adapter.setEmptyView(null);
    }

    private void updateResults(List<ExpandableTicketSummary> ticketSummaries)
    {
        adapter.clearItems();
        adapter.addItems(ticketSummaries);
        adapter.notifyDataSetChanged();
    }

    /**
     * While loading, or when the query is empty, the adapter gets no empty view, so "no results"
     * is not shown early. For example, progress true always clears it, and progress false with
     * "abc" allows it again.
     */
    private void updateEmptyState(Boolean progress)
    {
        searchInProgress.set(progress);
        emptyView.setVisibility(View.GONE);
        if (progress || TextUtils.isEmpty(currentQuery))
            adapter.setEmptyView(null);
        else
            adapter.setEmptyView(emptyView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTypeChanged(MergeSearchTypeSelectedEvent typeEvent)
    {
        viewModel.changeSearchType(typeEvent.searchType);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onBackPressed(View view)
    {
        onBackPressed();
    }

    /**
     * Registering in onStart lets events from the bottom sheet arrive while this screen is still
     * visible behind it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    private void onQueryChanged(String query)
    {
        applyQuery(query);
    }

    private void onQueryError(String query)
    {
        viewModel.search(query);
    }

    /**
     * The second value of the pair is used as the query and goes through the debounced subject
     * like typed text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(StringPair query) {
        querySubject.onNext(query.getSecond());
    }

    /**
     * This key must match the one TicketMergeActivity reads for request code 201.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setResultAndFinish(TicketListHolder holder) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(
                "TicketMergeSearchActivity:selectedTickets",
                new ArrayList<>(holder.tickets)
        );
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * toList emits exactly one list, which may be empty, holding the expanded items. It runs
     * synchronously because no scheduler is set.
     */
    private void submitSelection() {
        Observable.fromIterable(adapter.getItems())
                .filter(TicketMergeSearchActivity::hasSelection)
                .toList()
                .subscribe(viewModel::mergeTickets);
    }

    /**
     * The fragment starts with the current search type and uses the tag "SearchTypeSelection" when
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSearchTypeSelectionBottomSheet(MergeSearchHolder holder) {
        TicketMergeSearchTypeBottomsheetFragment bottomSheetFragment =
                TicketMergeSearchTypeBottomsheetFragment.newInstance(holder.searchType);
        DisplayHelpers.showDialogIfAbsent(
                bottomSheetFragment,
                getSupportFragmentManager(),
                "SearchTypeSelection"
        );
    }

    private void showMessage(ErrorMessage errorMessage) {
        UtilsKt.showToast(this,errorMessage.resolve(this), Toast.LENGTH_SHORT);
    }

    private void showSearchType(MergeSearchType newType) {
        binding.subtitle.setText(headerForType(newType));
    }

    /**
     * A count above zero shows the submit title as a plural string, so a count of 3 fills the
     * plural form with 3. Zero or less hides the title. The casts narrow the count to the int that
     * getQuantityString takes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCount(SearchDelayEvent event) {
        if (event.count > 0){
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(
                    getResources().getQuantityString(
                            R.plurals.add_tickets,
                            (int) event.count,
                            (int) event.count
                    )
            );
        } else {
            binding.title.setVisibility(View.GONE);
        }
    }
}
