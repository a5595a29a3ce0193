/*
 * Searches a portal's solution articles and exposes the results as a growing list through
 * LiveData. search() resets the query and paging state. performSearch() cancels any running
 * request and queries the use case with the typed query, or with the initial query when nothing
 * was typed. onSearchResults appends the items, adds a suggestion heading on page 1 of an
 * initial-query search, and advances page. Refresh requests go through a PublishSubject to
 * onRefresh. Choosing an article either emits it on previewArticles, or loads its full details and
 * emits them on selectedArticles.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.CrashReporter;
import com.ralrolor.helpdesk.presentation.common.Refreshable;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.SolutionArticleListItemType;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.Solutions;
import com.dorvalin.ralrolor.backend.solution.SolutionUseCase;

import app.errors.ErrorMessage;
import com.bralelio.errors.FdError;

import app.ticket.state.ReplyState;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

import app.settings.ArticleActionListener;
import app.settings.SolutionArticleItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.Observable;
import io.reactivex.Single;

import livedata.SingleLiveEvent;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class SolutionSearchViewModel extends ViewModel
        implements ArticleActionListener, Refreshable {

    private final String portalUrl;

    private final String initialQuery;

    private final Context context;

    private final EventBus eventBus;

    private final FdClient client;

    /**
     * Taken from the isMobile argument. When true, articles without a path are dropped, list items
     * get false for their sixth flag, and ReplyState events carry it.
     */
    private final boolean isLocked;

    private final SchedulerProvider schedulerProvider;

    private final MutableLiveData<Boolean> initialLoadingLive;

    private final MutableLiveData<FdError> uiStateLive;

    private final MutableLiveData<Boolean> emptyLive;

    private final MutableLiveData<Boolean> searchingLive;

    private final MutableLiveData<List<SolutionArticleItem>> articlesLive;

    public final MutableLiveData<Boolean> pagingLive;

    public final MutableLiveData<Boolean> endReachedLive;

    private final io.reactivex.disposables.CompositeDisposable disposables;

    private final SingleLiveEvent<ErrorMessage> errorLive;

    private final io.reactivex.subjects.PublishSubject<Article> selectedArticles;

    private final io.reactivex.subjects.PublishSubject<Article> previewArticles;

    private final PublishSubject<Boolean> refreshSignal;

    private final SolutionUseCase solutionUseCase;

    /**
     * Always stored trimmed; empty means the initial query is used instead.
     */
    private String searchQuery;

    /**
     * Starts at 1 and rises after each non-empty result. Page 1 decides the full loader, the empty
     * state and the suggestion heading.
     */
    private int page;

    /**
     * Copied from the last response's next-set flag; false makes onSearchResults post
     * endReachedLive true.
     */
    private boolean hasMore;

    /**
     * Kept apart from disposables so a new search can cancel only the running request.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * The query argument is passed in the view model's portalUrl position.
     */
    public static class SolutionSearchViewModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {

        private final String query;

        private final String initialQuery;

        private final Context context;

        private final EventBus eventBus;

        private final FdClient client;

        private final boolean isMobile;

        private final SchedulerProvider schedulerProvider;

        private final SolutionUseCase solutionUseCase;

        public SolutionSearchViewModelFactory(String query,
                                              String initialQuery,
                                              boolean isMobile,
                                              Context context,
                                              EventBus eventBus,
                                              FdClient client,
                                              SchedulerProvider schedulerProvider,
                                              SolutionUseCase solutionUseCase) {
            this.query = query;
            this.initialQuery = initialQuery;
            this.isMobile = isMobile;
            this.context = context;
            this.eventBus = eventBus;
            this.client = client;
            this.schedulerProvider = schedulerProvider;
            this.solutionUseCase = solutionUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            if (modelClass.isAssignableFrom(SolutionSearchViewModel.class)) {
                return (T) new SolutionSearchViewModel(this.query,
                        this.initialQuery,
                        this.isMobile,
                        this.context,
                        this.eventBus,
                        this.client,
                        this.schedulerProvider,
                        this.solutionUseCase);
            }
            throw new RuntimeException("Unknown class name");
        }
    }

    /**
     * Subjects and paging state are set before initialize(), which subscribes to refresh and runs
     * the first search.
     */
    public SolutionSearchViewModel(String portalUrl,
                                   String initialQuery,
                                   boolean isMobile,
                                   Context context,
                                   EventBus eventBus,
                                   FdClient client,
                                   SchedulerProvider schedulerProvider,
                                   SolutionUseCase solutionUseCase) {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.selectedArticles = io.reactivex.subjects.PublishSubject.create();
        this.previewArticles = io.reactivex.subjects.PublishSubject.create();
        this.refreshSignal = PublishSubject.create();
        this.searchQuery = "";
        this.page = 1;
        this.hasMore = true;
        this.portalUrl = portalUrl;
        this.initialQuery = initialQuery;
        this.isLocked = isMobile;
        this.context = context;
        this.eventBus = eventBus;
        this.client = client;
        this.schedulerProvider = schedulerProvider;
        this.initialLoadingLive = new MutableLiveData<>();
        this.uiStateLive = new MutableLiveData<>();
        this.emptyLive = new MutableLiveData<>();
        this.searchingLive = new MutableLiveData<>();
        this.articlesLive = new MutableLiveData<>();
        this.pagingLive = new MutableLiveData<>();
        this.endReachedLive = new MutableLiveData<>();
        this.errorLive = new SingleLiveEvent<>();
        this.solutionUseCase = solutionUseCase;
        initialize();
    }

    public io.reactivex.subjects.PublishSubject<Article> getPreviewArticles() {
        return this.previewArticles;
    }

    private void resetLoadingFlags() {
        this.initialLoadingLive.postValue(false);
        this.pagingLive.postValue(false);
    }

    /**
     * The refresh subscription comes first. search("") then shows the empty state if initialQuery
     * is also empty; otherwise it searches initialQuery.
     */
    private void initialize() {
        observeRefresh();
        search("");
    }

    public MutableLiveData<Boolean> getInitialLoadingLive() {
        return this.initialLoadingLive;
    }

    public MutableLiveData<List<SolutionArticleItem>> getArticlesLive() {
        return this.articlesLive;
    }

    @Override
    public void onArticleOpened(SolutionArticleItem sai) {
        onArticleSelected(sai.getArticle(), true);
    }

    public void selectArticle(Article article) {
        this.selectedArticles.onNext(article);
    }

    public void previewArticle(Article article) {
        this.previewArticles.onNext(article);
    }

    public LiveData<ErrorMessage> getErrorLive() {
        return this.errorLive;
    }

    @Override
    public void onArticleRemoved(SolutionArticleItem sai) {
        onArticleSelected(sai.getArticle(), false);
    }

    @Override
    public void onArticleReordered(SolutionArticleItem sai) {
        // Heading items are skipped; any other item posts ReplyState with the portal url and lock
        // flag.
        if (sai.getType() != SolutionArticleListItemType.HEADING) {
            this.eventBus.post(new ReplyState(this.portalUrl, this.isLocked, sai));
        }
    }

    /**
     * True only on page 1 when nothing is typed and an initial query exists, that is, when the
     * results come from initialQuery.
     */
    private boolean shouldShowSuggestions() {
        return this.page == 1
                && TextUtils.isEmpty(this.searchQuery)
                && !TextUtils.isEmpty(this.initialQuery);
    }

    private boolean isSearchActive() {
        return this.searchDisposable != null && !this.searchDisposable.isDisposed();
    }

    /**
     * When both are empty there is nothing to search, and performSearch shows the empty state
     * without making a request.
     */
    private boolean isQueryEmpty() {
        return TextUtils.isEmpty(this.searchQuery) && TextUtils.isEmpty(this.initialQuery);
    }

    /**
     * An empty page after the first is not shown as empty; only page 1 counts.
     */
    private boolean isEmptyResult(List<SolutionArticleItem> items) {
        return items.isEmpty() && this.page == 1;
    }

    @Override
    public void refresh() {
        this.refreshSignal.onNext(Boolean.TRUE);
    }

    /**
     * The query must be non-null. Example: search("  vpn ") stores "vpn", resets to page 1 with
     * more results expected, clears the list and the end flag, then searches.
     */
    public void search(String query) {
        this.searchQuery = query.trim();
        this.page = 1;
        this.endReachedLive.postValue(false);
        this.hasMore = true;
        this.articlesLive.postValue(new ArrayList<>());
        performSearch();
    }

    /**
     * Refresh repeats the current query from the first page.
     */
    private void onRefresh(Boolean refresh) {
        this.page = 1;
        performSearch();
    }

    private SolutionArticleItem toListItem(Article article) {
        return new SolutionArticleItem(SolutionArticleListItemType.SOLUTION_ARTICLE,
                article.getTitle(),
                article.getId(),
                "",
                !TextUtils.isEmpty(article.getPath()),
                !this.isLocked,
                article);
    }

    public Single<SolutionArticleItem> toListItemObservable(Article article) {
        return Single.fromCallable(() -> toListItem(article));
    }

    /**
     * Records hasMore before mapping, so onSearchResults reads the value from this response.
     */
    private io.reactivex.SingleSource<List<SolutionArticleItem>> handleSolutionsResponse(Solutions response) {
        this.hasMore = response.getHasNextSetOfTickets();
        return mapArticles(response.getArticles());
    }

    /**
     * Example: page 1 of an initial-query search returning 3 articles posts 4 items (heading
     * first) and leaves page at 2. An empty page 1 only posts emptyLive true.
     */
    private void onSearchResults(List<SolutionArticleItem> items) {
        resetLoadingFlags();
        if (isEmptyResult(items)) {
            this.emptyLive.postValue(true);
        } else {
            if (shouldShowSuggestions()) {
                String suggestedTitle = this.context.getResources()
                        .getString(R.string.suggested_solutions_title);
                items.add(0, new SolutionArticleItem(
                        SolutionArticleListItemType.HEADING,
                        suggestedTitle, "",
                        this.portalUrl, false, false, null));
            }
            this.emptyLive.postValue(false);
            // Appends to the list last posted, in place, then posts that same list again.
            List<SolutionArticleItem> current = this.articlesLive.getValue();
            current.addAll(items);
            this.articlesLive.postValue(current);
            this.page++;
            if (!this.hasMore) {
                this.endReachedLive.postValue(true);
            }
        }
    }

    private static boolean hasPath(Article a) {
        return !TextUtils.isEmpty(a.getPath());
    }

    private void performSearch() {
        // Disposing the previous request means its results can no longer arrive after the new
        // search starts.
        if (isSearchActive()) {
            resetLoadingFlags();
            this.searchDisposable.dispose();
        }
        if (isQueryEmpty()) {
            this.emptyLive.postValue(true);
            return;
        }
        this.articlesLive.postValue(new ArrayList<>());
        showLoading();
        this.searchingLive.postValue(false);
        // The typed query takes precedence. Example: searchQuery "" with initialQuery "printer"
        // searches "printer".
        String activeQuery = TextUtils.isEmpty(this.searchQuery)
                ? this.initialQuery
                : this.searchQuery;
        this.searchDisposable = this.solutionUseCase
                .solutionSearch(activeQuery, this.portalUrl)
                .flatMap(this::handleSolutionsResponse)
                .observeOn(this.schedulerProvider.ui())
                .subscribe(this::onSearchResults, this::onSearchError);
    }

    private void onSearchError(Throwable e) {
        resetLoadingFlags();
        this.errorLive.postValue(CrashReporter.reportError(e));
    }

    private Single<Article> buildArticleWithDescription(Article searchResult, Article fullArticle) {
        return Single.just(new Article(searchResult.getId(),
                searchResult.getCategoryId(),
                searchResult.getFolderId(),
                searchResult.getPath(),
                searchResult.getTitle(),
                fullArticle.getDescription().replace("src=\"//www.", "src=\"https://www."),
                searchResult.getCategoryName(),
                searchResult.getFolderName(),
                fullArticle.getAttachmentList()));
    }

    private Single<Article> mergeArticleDetails(Article searchResult, Article fullArticle) {
        return buildArticleWithDescription(searchResult, fullArticle);
    }

    /**
     * The merged article reaches selectedArticles through onArticleLoaded. initialLoadingLive is
     * cleared on both success and failure.
     */
    private void fetchArticle(Article article) {
        this.disposables.add(this.solutionUseCase
                .getSolutionArticle(article.getId(), this.portalUrl)
                .flatMap(fullArticle -> mergeArticleDetails(article, fullArticle))
                .observeOn(this.schedulerProvider.ui())
                .subscribe(this::onArticleLoaded, this::onArticleError));
    }

    private void onArticleLoaded(Article article) {
        this.initialLoadingLive.postValue(false);
        selectArticle(article);
    }

    private void onArticleError(Throwable e) {
        this.initialLoadingLive.postValue(false);
        this.errorLive.postValue(CrashReporter.reportError(e));
    }

    /**
     * In locked mode articles without a path are dropped before each remaining article is mapped
     * to a list item.
     */
    private io.reactivex.SingleSource<List<SolutionArticleItem>> mapArticles(List<Article> articles) {
        List filtered = this.isLocked
                ? (List) articles.stream()
                        .filter(SolutionSearchViewModel::hasPath)
                        .collect(Collectors.toList())
                : articles;
        return Observable.fromIterable((List<Article>) filtered)
                .flatMapSingle(this::toListItemObservable)
                .toList();
    }

    private void onArticleSelected(Article article, boolean preview) {
        if (preview) {
            previewArticle(article);
        } else {
            fetchArticle(article);
        }
    }

    /**
     * Page 1 turns on the full loader; later pages turn on the paging indicator.
     */
    private void showLoading() {
        if (this.page == 1) {
            this.initialLoadingLive.postValue(true);
        } else {
            this.pagingLive.postValue(true);
        }
    }

    private void observeRefresh() {
        // Refresh signals are subscribed on the io scheduler and only the latest is kept under
        // backpressure, so a burst of refreshes collapses.
        this.disposables.add(this.refreshSignal
                .subscribeOn(this.schedulerProvider.io())
                .toFlowable(BackpressureStrategy.LATEST)
                .onBackpressureLatest()
                .subscribe(this::onRefresh));
    }

    public MutableLiveData<Boolean> getSearchingLive() {
        return this.searchingLive;
    }

    public MutableLiveData<Boolean> getEmptyLive() {
        return this.emptyLive;
    }

    public MutableLiveData<FdError> getUiStateLive() {
        return this.uiStateLive;
    }

    public io.reactivex.subjects.PublishSubject<Article> getSelectedArticles() {
        return this.selectedArticles;
    }

    @Override
    protected void onCleared() {
        // searchDisposable is not part of disposables, so it has to be disposed separately.
        this.disposables.dispose();
        if (this.searchDisposable != null) {
            this.searchDisposable.dispose();
        }
        super.onCleared();
    }

}
