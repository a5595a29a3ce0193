/*
 * Lists the canned responses in one folder for a ticket and hands the one the agent picks back to
 * the caller as an activity result. setupContent injects with the ticket and folder ids, copies
 * view-model LiveData into observable fields bound by the layout, and subscribes to the view
 * model's item selections, each of which ends the activity through returnCannedResponse. EventBus
 * events, received while resumed, open a response detail, a nested folder (this same activity) or
 * a search. Each of these is started for a result, and the returned item is passed on through
 * emitItemSelection.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.MainBindingBase;
import app.di4.CannedResponseModule2;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.settings.ArticleModel;
import app.ticket.state.LabeledOption;
import app.ticket.state.OptionHolder;
import app.ticket.state.TextHolder;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ui.UtilsKt;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CannedResponseListActivity extends LoggedInBaseActivity
        implements ErrorUiState.RetryHandler {

    /**
     * Extra keys read back in setupContent. INSERT_CANNED_RESPONSE_RESULT is public and is also
     * the key this activity reads when a nested folder instance returns.
     */
    private static final String KEY_TICKET_ID = "CannedResponseListActivity:metaData:ticketId";
    private static final String KEY_FOLDER_ID = "CannedResponseListActivity:metaData:folderId";
    private static final String KEY_ACTIVITY_TITLE = "CannedResponseListActivity:metaData:activityTitle";

    public static final String INSERT_CANNED_RESPONSE_RESULT = "CannedResponseListActivity:metaData:insertCannedResponse";

    /**
     * One request code per kind of child screen. onActivityResult matches on these to decide which
     * result key to read.
     */
    private static final int REQUEST_CODE_CANNED_RESPONSE_FOLDER = 1010;
    private static final int REQUEST_CODE_CANNED_RESPONSE = 1012;
    private static final int REQUEST_CODE_CANNED_RESPONSE_SEARCH = 1011;
    ViewModelProvider.Factory viewModelFactory;

    org.greenrobot.eventbus.EventBus eventBus;

    CannedResponseListAdapter adapter;

    ErrorUiState errorState;

    private CannedResponseViewModel viewModel;

    private MainBindingBase binding;

    /**
     * Kept so onDestroy can dispose the selection subscription. Without that, the view model's
     * stream would keep referring to this activity after it is destroyed.
     */
    private Disposable itemSelectionSubscription;

    private final ObservableBoolean isLoading = new ObservableBoolean();
    private final ObservableBoolean isRefreshing = new ObservableBoolean();
    private final ObservableArrayList<ArticleModel> items = new ObservableArrayList<>();

    public static Intent newIntent(Context context, String ticketId, String folderId, String title) {
        Intent detailIntent = new Intent(context, CannedResponseListActivity.class);
        detailIntent.putExtra(KEY_TICKET_ID, ticketId);
        detailIntent.putExtra(KEY_FOLDER_ID, folderId);
        detailIntent.putExtra(KEY_ACTIVITY_TITLE, title);

        return detailIntent;
    }

    /**
     * Puts the same extras as newIntent, but with an empty folder id and a title taken from the
     * canned_responses string resource.
     */
    public static Intent newIntentForTicket(Context context, String ticketId) {
        Intent detailIntent = new Intent(context, CannedResponseListActivity.class);
        detailIntent.putExtra(KEY_TICKET_ID, ticketId);
        detailIntent.putExtra(KEY_FOLDER_ID, "");
        detailIntent.putExtra(KEY_ACTIVITY_TITLE, context.getResources().getString(R.string.canned_responses));

        return detailIntent;
    }

    /**
     * Injection has to run before the view model is created, and the binding has to exist before
     * the adapter is attached to binding.recyclerView.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void setupContent(Bundle savedInstanceState) {
        String ticketId = getIntent().getStringExtra(KEY_TICKET_ID);
        String folderId = getIntent().getStringExtra(KEY_FOLDER_ID);
        String title = getIntent().getStringExtra(KEY_ACTIVITY_TITLE);

        CannedResponseModule2 module = new CannedResponseModule2(this, ticketId, folderId);

        // Injection must run before the view model is created, since it sets viewModelFactory,
        // adapter and errorState.
        FdApplication.from2(this).getLoggedInComponent()
                .cannedResponseListInjector(module)
                .inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                        .get(CannedResponseViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_canned_response_list);
        binding.setItems(items);
        binding.setListState(errorState);
        binding.setLoading(isLoading);
        // The adapter's listener is the view model, so list item clicks go to the view model
        // rather than to this activity.
        adapter.setListener(viewModel);
        binding.setRefreshing(isRefreshing);
        binding.recyclerView.setAdapter(adapter);

        binding.titleView.setText(title);
        binding.newResponseButton.setOnClickListener(this::onNewResponseClick);

        viewModel.isLoading.observe(this, isLoading::set);
        viewModel.isEmpty.observe(this, isRefreshing::set);
        viewModel.viewState.observe(this, errorState::update);

        // Each emitted list replaces the bound items wholesale via showItems.
        viewModel.items.observe(this, this::showItems);
        // Each selected item finishes this activity with that item as the result. The Disposable
        // is stored for onDestroy.
        itemSelectionSubscription = viewModel.getItemSelections()
                 .subscribe(this::returnCannedResponse);

        viewModel.getEvents()
                .observe(this, this::showToast);
    }

    /**
     * Worked path: a detail screen returns RESULT_OK, and onActivityResult passes its item to
     * emitItemSelection. If the selection stream then emits that item, this method puts it under
     * INSERT_CANNED_RESPONSE_RESULT and finishes, so a parent list instance or the original caller
     * receives it in turn.
     */
    private void returnCannedResponse(CannedResponseItem cannedResponse) {
        Intent data = new Intent();

        data.putExtra(INSERT_CANNED_RESPONSE_RESULT, cannedResponse);

        setResult(RESULT_OK, data);

        finish();
    }

    private void onNewResponseClick(View view) {
        viewModel.openCannedResponseManager();
    }

    /**
     * Clears before adding, so the ObservableArrayList the layout watches ends up holding exactly
     * the new list, with no items left from the previous emission.
     */
    private void showItems(List<ArticleModel> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    private void showToast(ErrorMessage e) {
        com.ralrolor.helpdesk.ExtensionsKt.toast(this, e.resolve(this), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch reads the key its launched screen writes. The detail and search branches use
        // key strings named after those activities, while a nested folder list uses this class's
        // INSERT_CANNED_RESPONSE_RESULT. Non-OK results and unknown codes do nothing.
        if (requestCode == REQUEST_CODE_CANNED_RESPONSE && resultCode == RESULT_OK) {
            viewModel.emitItemSelection(data.getParcelableExtra(
                    "CannedResponseDetailActivity:metaData:insertCannedResponse"));
        } else if (requestCode == REQUEST_CODE_CANNED_RESPONSE_FOLDER && resultCode == RESULT_OK) {
            viewModel.emitItemSelection(data.getParcelableExtra(INSERT_CANNED_RESPONSE_RESULT));
        } else if (requestCode == REQUEST_CODE_CANNED_RESPONSE_SEARCH && resultCode == RESULT_OK) {
            viewModel.emitItemSelection(data.getParcelableExtra(
                    "CannedResponseSearchActivity:metaData:insertCannedResponse"));
        }
    }

    /**
     * This overload lets a View click be routed to the no-argument onBackPressed.
     */
    public void onBackPressed(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Opens the detail screen for the option's ticket and id. An event with no option is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponse(OptionHolder optionHolder) {
        if (optionHolder.getOption() != null) {
            startActivityForResult(
                    CannedResponseDetailActivity.newIntent(this,
                            optionHolder.getOption().getTicketId(),
                            optionHolder.getOption().getId()),
                    REQUEST_CODE_CANNED_RESPONSE);
        }
    }

    /**
     * Opens this same activity one folder deeper, titled with the option's title. Its selection
     * comes back under REQUEST_CODE_CANNED_RESPONSE_FOLDER.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolderContent(LabeledOption labeledOption) {
        startActivityForResult(
                newIntent(this,
                        labeledOption.getOption().getTicketId(),
                        labeledOption.getOption().getId(),
                        labeledOption.getOption().getTitle()),
                REQUEST_CODE_CANNED_RESPONSE_FOLDER);
    }

    /**
     * Starts search with the holder's text. The chosen item comes back under
     * REQUEST_CODE_CANNED_RESPONSE_SEARCH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseSearch(TextHolder title) {
        startActivityForResult(
                CannedResponseSearchActivity.createIntent(this, title.getText()),
                REQUEST_CODE_CANNED_RESPONSE_SEARCH
        );
    }

    @Override
    public void onClickRetry() {

    }

    /**
     * Shows the message text in a short snackbar anchored on the root layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue message) {
        Snackbar.make(binding.rootLayout, message.value, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Events are received only between onResume and onPause, so child screens open only for events
     * posted while this activity is in front.
     */
    @Override
    protected void onPause() {
        eventBus.unregister(this);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        eventBus.register(this);
    }

    /**
     * Disposes before super.onDestroy. The null check covers the case where the subscription was
     * never assigned.
     */
    @Override
    protected void onDestroy() {
        if (itemSelectionSubscription != null) {
            itemSelectionSubscription.dispose();
        }

        super.onDestroy();
    }
}
