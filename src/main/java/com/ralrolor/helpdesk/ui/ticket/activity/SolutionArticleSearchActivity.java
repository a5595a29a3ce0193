/*
 * Searches a ticket's solution articles and returns one to the caller, flagged as either a
 * selection or an insert-path preview. Each text edit becomes a SearchTextChangedEvent on the
 * event bus. The sticky subscriber pushes it into a PublishSubject, which is debounced for 300 ms,
 * deduplicated and passed to the view model's search on the UI scheduler. View model LiveData fill
 * the bound flags, the article list, the error state and the load-more footer state. Two view
 * model streams, selected and preview articles, both end the activity through returnArticle and
 * differ only in the flag. A ReplyState event opens SolutionArticleDetailActivity, and its result
 * is sent back to the view model as a preview or a selection.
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
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.SearchableListBinding;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import org.greenrobot.eventbus.EventBus;
import app.ticket.state.ReplyState;
import app.settings.SolutionArticleItem;
import app.di4.SolutionArticleModule;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import search.SearchTextChangedEvent;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SolutionSearchViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.list.adapter.FDLoadMoreAdapter;
import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SolutionArticleSearchActivity extends LoggedInBaseActivity implements ErrorUiState.RetryHandler {

    public static final String EXTRA_KEY_TICKET_ID = "EXTRA_KEY_TICKET_ID";
    public static final String EXTRA_KEY_TICKET_SUBJECT = "EXTRA_KEY_TICKET_SUBJECT";
    public static final String EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET = "EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET";
    /**
     * This key and EXTRA_KEY_INSERT_SOLUTION_ARTICLE are used both to read the detail screen's
     * result and to write this screen's own result, and their values match
     * SolutionArticleDetailActivity's keys.
     */
    public static final String EXTRA_KEY_IS_INSERT_PATH = "EXTRA_KEY_IS_INSERT_PATH";
    public static final String EXTRA_KEY_INSERT_SOLUTION_ARTICLE = "EXTRA_KEY_INSERT_SOLUTION_ARTICLE";

    /**
     * The inject call in setupContent fills this field along with the other non-private fields, so
     * all of them are null before that call.
     */
    ViewModelProvider.Factory viewModelFactory;
    private SolutionSearchViewModel viewModel;
    private SearchableListBinding binding;
    EventBus eventBus;

    SolutionArticleListAdapter adapter;
    ErrorUiState errorState;
    EventBus globalEventBus;
    private final ObservableBoolean emptyStateVisible = new ObservableBoolean();
    private final ObservableBoolean loadingVisible = new ObservableBoolean();
    private final ObservableBoolean errorVisible = new ObservableBoolean();
    /**
     * Two LiveData streams set this footer state, and the last one to emit wins. For example,
     * endReachedLive true gives ALL_ITEMS_LOADED, but a later pagingLive false resets it to NONE.
     */
    private final ObservableField<FDLoadMoreAdapter.LoadMoreState> loadMoreState = new ObservableField();
    private final ObservableArrayList<SolutionArticleItem> articles = new ObservableArrayList();
    private final PublishSubject<String> searchQueries = PublishSubject.create();
    /**
     * Holds both selection subscriptions so onDestroy can dispose them together.
     */
    private final CompositeDisposable selectionDisposables = new CompositeDisposable();
    SchedulerProvider schedulers;

    public static Intent createIntent(Context context, String ticketId, String ticketSubject, boolean isSocialMediaTicket) {
        Intent intent = new Intent(context, SolutionArticleSearchActivity.class);
        intent.putExtra(EXTRA_KEY_TICKET_ID, ticketId);
        intent.putExtra(EXTRA_KEY_TICKET_SUBJECT, ticketSubject);
        intent.putExtra(EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET, isSocialMediaTicket);
        return intent;
    }

    @Override
    protected void setupContent(Bundle bundle) {
        String ticketId = getIntent().getStringExtra(EXTRA_KEY_TICKET_ID);
        String ticketSubject = getIntent().getStringExtra(EXTRA_KEY_TICKET_SUBJECT);
        boolean isSocialMediaTicket = getIntent().getBooleanExtra(EXTRA_KEY_IS_SOCIAL_MEDIA_TICKET, false);
        // Ticket id, subject and social-media flag all come from the extras set by createIntent,
        // and missing extras become null or false.
        FdApplication.from2(this).getLoggedInComponent().solutionArticleSearchInjector(new SolutionArticleModule(this, ticketId, ticketSubject, isSocialMediaTicket, this)).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SolutionSearchViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_solution_article_search);
        binding.setEmptyStateVisible(emptyStateVisible);
        binding.setViewState(errorState);
        binding.setLoadingVisible(loadingVisible);
        binding.setErrorVisible(errorVisible);
        binding.setFolders(articles);
        binding.setPresenter(viewModel);
        binding.setLoadMoreState(loadMoreState);
        adapter.setListener(viewModel);
        // The adapter's listener is set before the adapter is attached, so rows forward
        // interactions to the view model.
        binding.recyclerView.setAdapter(adapter);
        addSearchTextWatcher(binding.searchEditText);
        viewModel.getInitialLoadingLive().observe(this, emptyStateVisible::set);
        viewModel.getEmptyLive().observe(this, loadingVisible::set);
        viewModel.getSearchingLive().observe(this, errorVisible::set);
        viewModel.getUiStateLive().observe(this, errorState::update);
        viewModel.getArticlesLive().observe(this, this::updateArticles);
        viewModel.getErrorLive().observe(this, this::showMessage);
        // These two streams are the only paths here that call returnArticle and finish the
        // activity.
        selectionDisposables.add(viewModel.getSelectedArticles().subscribe(this::returnSelectedArticle));
        selectionDisposables.add(viewModel.getPreviewArticles().subscribe(this::returnInsertedArticle));
        viewModel.pagingLive.observe(this, this::setLoadingState);
        viewModel.endReachedLive.observe(this, this::setAllItemsLoaded);
        // distinctUntilChanged drops a debounced query equal to the previous one. For example, if
        // "ab" settles, then a "c" is typed and deleted within 300 ms, the next settled value is
        // "ab" again and no new search runs.
        searchQueries.debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged().observeOn(schedulers.ui()).subscribe(this::performSearch);
    }

    private void updateArticles(List<SolutionArticleItem> list) {
        // Clearing before addAll replaces the results instead of appending, so each emission must
        // carry the full list.
        articles.clear();
        articles.addAll(list);
    }

    private void returnSelectedArticle(Article article) {
        returnArticle(article, false);
    }

    private void returnInsertedArticle(Article article) {
        returnArticle(article, true);
    }

    private void setLoadingState(Boolean isPaging) {
        // true shows the loading footer and false hides it, without checking whether the end was
        // already reached.
        if (isPaging.booleanValue()) {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.LOADING);
        } else {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        }
    }

    private void showMessage(ErrorMessage errorMessage) {
        Snackbar.make(binding.rootLayout, errorMessage.resolve(this), Snackbar.LENGTH_SHORT).show();
    }

    private void setAllItemsLoaded(Boolean endReached) {
        if (endReached.booleanValue()) {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.ALL_ITEMS_LOADED);
        } else {
            loadMoreState.set(FDLoadMoreAdapter.LoadMoreState.NONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticleDetail(ReplyState event) {
        // The request code routes this screen's result to onActivityResult below.
        startActivityForResult(SolutionArticleDetailActivity.createIntent(this, event.getReplyBody(), event.isSendable(), event.getMergeNote().getArticle()), UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE);
    }

    private void performSearch(String query) {
        viewModel.search(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
        globalEventBus.register(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE && resultCode == RESULT_OK) {
            // getExtras can return null, and restoreSelectedArticle treats that case as no result.
            restoreSelectedArticle(data.getExtras(), EXTRA_KEY_IS_INSERT_PATH, EXTRA_KEY_INSERT_SOLUTION_ARTICLE);
        }
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        globalEventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // clear disposes both subscriptions, so no selection can call finish after destruction.
        selectionDisposables.clear();
        super.onDestroy();
    }

    private void addSearchTextWatcher(EditText editText) {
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

    private void restoreSelectedArticle(Bundle extras, String isInsertPathKey, String articleKey) {
        if (extras != null) {
            // A missing flag reads as false, which takes the selection branch below.
            boolean isInsertPath = PresentationUtilsKt.unbox(Boolean.valueOf(extras.getBoolean(isInsertPathKey, false)));
            Article article = (Article) extras.getParcelable(articleKey);
            // If no article comes back, nothing happens and the search screen stays open.
            if (article == null) {
                return;
            }
            // The insert-path flag sends the article to the view model's preview; otherwise it
            // goes to selection. Both paths feed the streams subscribed in setupContent.
            if (isInsertPath) {
                viewModel.previewArticle(article);
            } else {
                viewModel.selectArticle(article);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearchTextChange(SearchTextChangedEvent event) {
        searchQueries.onNext(event.getText());
    }

    @Override
    public void onClickRetry() {
    }

    /**
     * The caller reads both extras under these keys.
     */
    private void returnArticle(Article article, boolean isInsertPath) {
        // The flag records which view model stream produced the article: false for selection, true
        // for preview.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_IS_INSERT_PATH, isInsertPath);
        intent.putExtra(EXTRA_KEY_INSERT_SOLUTION_ARTICLE, article);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue textValue) {
        // Snackbars are anchored to rootLayout, which exists only after setupContent has set the
        // binding.
        Snackbar.make(binding.rootLayout, textValue.value, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Click handler for a view that is separate from the no-argument override; it records the
     * click with the instrumentation call and then performs normal back navigation, which returns
     * no result.
     */
    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        onBackPressed();
    }
}
