/*
 * Lets the user search a ticket's canned responses and return the chosen one to the calling
 * screen. Each text edit is posted as a SearchTextChangedEvent on the screen's event bus. The
 * sticky subscriber pushes it into a PublishSubject, which is debounced for 300 ms and passed to
 * the view model's search on the UI scheduler. View model LiveData drive the observable flags and
 * the item list bound to the layout. A value from the view model's selection subject ends the
 * activity with RESULT_OK. A response can also be opened in its detail screen through an
 * OptionHolder event, and a confirmed detail result is passed back to the view model as the
 * selection.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.CannedResponseViewModel2;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;

import app.databinding.SearchListBinding;
import app.errors.ErrorMessage;
import org.greenrobot.eventbus.EventBus;
import app.ticket.state.OptionHolder;
import app.settings.ArticleModel;
import app.di4.CannedResponseModule3;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import search.SearchTextChangedEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CannedResponseSearchActivity extends LoggedInBaseActivity {

    /**
     * Intent extra that carries the ticket id; setupContent reads it to build the injection
     * module.
     */
    private static final String LAUNCH_META_DATA_TICKET_ID = "CannedResponseSearchActivity:metaData:ticketId";
    /**
     * Result extra under which returnCannedResponse stores the chosen item for the caller.
     */
    public static final String RESULT_META_DATA_CANNED_RESPONSE = "CannedResponseSearchActivity:metaData:insertCannedResponse";

    /**
     * The inject call in setupContent fills this field, along with eventBus, globalEventBus,
     * adapter and schedulers, so none of them may be used before that call.
     */
    ViewModelProvider.Factory viewModelFactory;
    private CannedResponseViewModel2 viewModel;
    private SearchListBinding binding;
    private final ObservableBoolean isEmpty = new ObservableBoolean();
    private final ObservableBoolean isSearching = new ObservableBoolean();
    private final ObservableBoolean isLoading = new ObservableBoolean();
    private final ObservableArrayList<ArticleModel> items = new ObservableArrayList();
    /**
     * Raw search text; onSearchTextChange feeds it, and it is debounced before it reaches the view
     * model.
     */
    private final PublishSubject<String> searchQueries = PublishSubject.create();
    /**
     * Kept so onDestroy can dispose it, because this RxJava subscription is not tied to the
     * activity lifecycle the way the LiveData observers are.
     */
    private Disposable selectionDisposable;
    EventBus eventBus;
    EventBus globalEventBus;
    CannedResponseListAdapter adapter;
    SchedulerProvider schedulers;

    /**
     * If ticketId is null, getStringExtra in setupContent also returns null, and that null goes
     * into CannedResponseModule3.
     */
    public static Intent createIntent(Context context, String ticketId) {
        Intent intent = new Intent(context, CannedResponseSearchActivity.class);
        intent.putExtra(LAUNCH_META_DATA_TICKET_ID, ticketId);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponse(OptionHolder event) {
        // An event without an option is ignored; otherwise the detail screen opens, and its result
        // comes back through onActivityResult under REQUEST_CODE_OPEN_CANNED_RESPONSE.
        if (event.getOption() != null) {
            startActivityForResult(CannedResponseDetailActivity.newIntent(this, event.getOption().getTicketId(), event.getOption().getId()), UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE);
        }
    }

    @Override
    protected void setupContent(Bundle bundle) {
        String ticketId = getIntent().getStringExtra(LAUNCH_META_DATA_TICKET_ID);
        // Injection must run first, because the next lines use viewModelFactory and adapter.
        FdApplication.from2(this).getLoggedInComponent().cannedResponseSearchInjector(new CannedResponseModule3(ticketId)).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CannedResponseViewModel2.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_canned_response_search);
        binding.setEmpty(isEmpty);
        binding.setSearching(isSearching);
        binding.setLoading(isLoading);
        binding.setItems(items);
        // Row interactions in the list are delivered straight to the view model.
        adapter.setListener(viewModel);
        binding.resultList.setAdapter(adapter);
        addSearchTextWatcher(binding.searchInput);
        viewModel.getNoResults().observe(this, isEmpty::set);
        viewModel.getEmptyQuery().observe(this, isSearching::set);
        viewModel.getLoading().observe(this, isLoading::set);
        viewModel.getResults().observe(this, this::updateCannedResponses);
        // The view model emits the selected item here, and it is returned to the caller at once.
        selectionDisposable = viewModel.getSelectionSubject().subscribe(this::returnCannedResponse);
        viewModel.getErrorMessage().observe(this, this::showMessage);
        // Debounce sends only the last text after 300 ms of quiet, so typing "a", "ab", "abc" in
        // quick succession runs a single search for "abc". observeOn moves that emission back to
        // the UI scheduler before the view model is called.
        searchQueries.debounce(300, TimeUnit.MILLISECONDS).observeOn(schedulers.ui()).subscribe(this::performSearch);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both buses are registered only while the activity is resumed. Events posted while it is
        // paused are not delivered to these subscribers, except sticky ones, which arrive on the
        // next register.
        eventBus.register(this);
        globalEventBus.register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE && resultCode == RESULT_OK) {
            // Reads the item under the detail screen's own result key string and hands it to the
            // view model as the selected item.
            viewModel.selectItem((CannedResponseItem) data.getParcelableExtra("CannedResponseDetailActivity:metaData:insertCannedResponse"));
        }
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, mirroring the registration that happens after
        // super.onResume.
        eventBus.unregister(this);
        globalEventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (selectionDisposable != null) {
            selectionDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void addSearchTextWatcher(EditText editText) {
        // Only afterTextChanged does work, so it fires once per edit, deletions included. The text
        // goes through the event bus rather than directly into searchQueries.
        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(editText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                eventBus.post(new SearchTextChangedEvent(editable.toString()));
            }
        });
    }

    /**
     * Because this subscriber is sticky, a sticky SearchTextChangedEvent already on the bus is
     * delivered as soon as it registers in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchTextChange(SearchTextChangedEvent event) {
        searchQueries.onNext(event.getText());
    }

    private void performSearch(String query) {
        viewModel.search(query);
    }

    private void updateCannedResponses(List<ArticleModel> list) {
        // Replaces the whole list instead of merging. An empty result clears the bound list, and
        // ObservableArrayList notifies the binding of each change.
        items.clear();
        items.addAll(list);
    }

    /**
     * The caller reads the item back under
     * RESULT_META_DATA_CANNED_RESPONSE.
     */
    public void returnCannedResponse(CannedResponseItem cannedResponseItem) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_META_DATA_CANNED_RESPONSE, cannedResponseItem);
        // RESULT_OK together with the item tells the caller to insert it; finish then closes the
        // search screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue textValue) {
        // Snackbars are anchored to errorContainer, so the binding must already be set when any
        // bus event arrives.
        Snackbar.make(binding.errorContainer, textValue.value, Snackbar.LENGTH_SHORT).show();
    }

    private void showMessage(ErrorMessage errorMessage) {
        // resolve(this) turns the ErrorMessage into display text using this activity as the
        // context.
        Snackbar.make(binding.errorContainer, errorMessage.resolve(this), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Click handler for a view that is separate from the no-argument override; it records the
     * click with the instrumentation call and then performs the normal back navigation.
     */
    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        onBackPressed();
    }
}
