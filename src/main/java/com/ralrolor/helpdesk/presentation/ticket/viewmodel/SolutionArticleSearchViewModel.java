/*
 * Runs a paged solution article search for a ticket and the insertion of a chosen article into a
 * reply. search resets the paging state and loads the first page. loadNextPage goes through a
 * PublishSubject into loadPage, which cancels any running request, queries the controller with the
 * typed term (or the ticket subject when the term is empty), converts the articles and appends
 * them to solutionList. searchTerm, pageNumber and morePages are shared by these methods. Item
 * clicks open the detail screen through the event bus. The content and link icons end in two
 * BehaviorSubjects, and the content path first fetches the full article.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.Message;
import com.ralrolor.helpdesk.R;
import livedata.SingleLiveEvent;
import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.PaginationHandler;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenSolutionArticleDetail;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Article;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SolutionArticleSearchViewModel extends ViewModel
        implements TicketResponseUiState.SolutionArticleItemClickHandler, PaginationHandler {

    private static final String FIND_TEXT_VIDEO_BY_URL = "src=\"//www.";
    private static final String REPLACE_TEXT_VIDEO_BY_URL = "src=\"https://www.";

    /**
     * Kept outside the composite so that loadPage can dispose just the previous page request and
     * only the newest request updates the list.
     */
    private Disposable searchDisposable;
    private final String ticketId;
    /**
     * Queried in place of an empty search term; when both are empty no request is made.
     */
    private final String subject;
    private final Context context;
    private final EventBus appEventBus;
    private final SchedulerProvider schedulerProvider;
    private final TicketResponseController controller;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reset to false by each new search and set to true once a rendered page reports no further
     * pages.
     */
    public final MutableLiveData<Boolean> areAllTicketsLoaded;
    public final MutableLiveData<Boolean> loadMoreProgress;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> emptyList;
    private final MutableLiveData<Boolean> emptyInitialSearch;
    private final SingleLiveEvent<Message> message;
    private final MutableLiveData<FdError> errors;
    private final MutableLiveData<List<TicketResponseUiState.SolutionArticleItemUiState>> solutionList;
    /**
     * BehaviorSubjects replay their latest article, so a subscriber that attaches after an insert
     * still receives it.
     */
    private final BehaviorSubject<Article> insertSolutionArticleContentFromDetailBehaviour =
            BehaviorSubject.create();
    private final BehaviorSubject<Article> insertSolutionArticleLinkFromDetailBehaviour =
            BehaviorSubject.create();

    /**
     * Each emission becomes one loadPage call through bindPagination.
     */
    private PublishSubject<Boolean> loadNextPagePublisher = PublishSubject.create();

    /**
     * Stored trimmed, so a term of "  vpn " is sent as "vpn" and a term made only of spaces counts
     * as empty.
     */
    private String searchTerm = "";
    /**
     * Starts at 1 for each search and rises only after a page is rendered. A value of 1 means
     * results replace the list, the main spinner is shown, an empty result shows the empty state,
     * and the heading may be added.
     */
    private int pageNumber = 1;
    /**
     * Updated from each response's hasNextSetOfTickets; when it is false after a rendered page,
     * areAllTicketsLoaded becomes true.
     */
    private boolean morePages = true;

    public SolutionArticleSearchViewModel(
            String ticketId,
            String subject,
            Context context,
            EventBus appEventBus,
            TicketResponseController controller,
            SchedulerProvider schedulerProvider) {
        this.ticketId = ticketId;
        this.subject = subject;
        this.context = context;
        this.appEventBus = appEventBus;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.loading = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        this.emptyList = new MutableLiveData<>();
        this.emptyInitialSearch = new MutableLiveData<>();
        this.solutionList = new MutableLiveData<>();
        this.loadMoreProgress = new MutableLiveData<>();
        this.areAllTicketsLoaded = new MutableLiveData<>();
        this.message = new SingleLiveEvent<>();
        // The pagination pipeline is bound before the first empty search, so next-page requests
        // are handled from the start.
        init();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getEmptyList() {
        return emptyList;
    }

    public MutableLiveData<Boolean> getEmptyInitialSearch() {
        return emptyInitialSearch;
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    public MutableLiveData<List<TicketResponseUiState.SolutionArticleItemUiState>> getSolutionList() {
        return solutionList;
    }

    public LiveData<Message>getMessage() {
        return message;
    }

    public BehaviorSubject<Article> getInsertSolutionArticleContentFromDetailBehaviour() {
        return insertSolutionArticleContentFromDetailBehaviour;
    }

    public BehaviorSubject<Article> getInsertSolutionArticleLinkFromDetailBehaviour() {
        return insertSolutionArticleLinkFromDetailBehaviour;
    }

    public void onInsertSolutionArticleContentFromDetail(Article text) {
        insertSolutionArticleContentFromDetailBehaviour.onNext(text);
    }

    public void onInsertSolutionArticleLinkFromDetail(Article text) {
        insertSolutionArticleLinkFromDetailBehaviour.onNext(text);
    }

    @Override
    public void onItemClick(TicketResponseUiState.SolutionArticleItemUiState solutionArticleItemUiState) {
        // Headings are list separators with no article behind them, so they open nothing.
        if (solutionArticleItemUiState.getType() == TicketResponseUiState.SolutionArticleListItemType.HEADING)
            return; //No navigation for suggested solution headings
        appEventBus.post(new OpenSolutionArticleDetail(ticketId, solutionArticleItemUiState));
    }

    @Override
    public void onContentIconClick(TicketResponseUiState.SolutionArticleItemUiState solutionArticleItemUiState) {
        // Content insertion needs the full article body, so this path fetches it first; the link
        // path below sends the search result as it is.
        sendSolutionArticleToUi(solutionArticleItemUiState.getSearchSolutionArticle(), false);
    }

    @Override
    public void onLinkIconClick(TicketResponseUiState.SolutionArticleItemUiState solutionArticleItemUiState) {
        sendSolutionArticleToUi(solutionArticleItemUiState.getSearchSolutionArticle(), true);
    }

    /**
     * The list is emptied before loadPage, so stale results are never shown under a new term even
     * if the request fails.
     */
    public void search(String search) {
        searchTerm = search.trim();
        pageNumber = 1;
        areAllTicketsLoaded.setValue(false);
        morePages = true;
        solutionList.setValue(new ArrayList<>());
        loadPage();
    }

    private void init() {
        bindPagination();
        search("");
    }

    private void bindPagination() {
        // Next-page requests are not queued: the Flowable keeps only the latest request or drops
        // extras when the subscriber falls behind.
        disposables.add(loadNextPagePublisher
                .subscribeOn(schedulerProvider.getIOThreadScheduler())
                .toFlowable(BackpressureStrategy.LATEST)
                .onBackpressureDrop()
                .subscribe(b -> loadPage()));
    }

    private void loadPage() {
        // The cancelled request's callbacks will never run, so its progress indicator is cleared
        // here.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            hideProgress();
            searchDisposable.dispose();
        }
        // With no term and no subject, for example on the initial search("") of a ticket without a
        // subject, the empty state is shown without calling the controller.
        if (TextUtils.isEmpty(searchTerm) && TextUtils.isEmpty(subject)) {
            emptyList.setValue(true);
        } else {
            // The first page replaces any earlier results instead of adding to them.
            if (pageNumber == 1) {
                solutionList.setValue(new ArrayList<>());
            }
            showProgress();
            // This is set to false whenever a request goes out; nothing in this class sets it to
            // true.
            emptyInitialSearch.setValue(false);
            // The term takes precedence: with subject "Printer offline", an empty term queries
            // "Printer offline" and the term "toner" queries "toner".
            searchDisposable = this.controller.searchReplySolutionArticles(TextUtils.isEmpty(searchTerm)? subject : searchTerm, ticketId)
                    .flatMap(solutions -> {
                        // Read inside flatMap, before conversion, so it already reflects this
                        // response by the time the success callback checks it.
                        morePages = PresentationUtils.unbox(solutions.hasNextSetOfTickets);
                        return prepareSolutionsForUi(solutions.articles);
                    })
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe(solutions -> {
                        hideProgress();
                        // Only an empty first page shows the empty state; an empty later page adds
                        // nothing but still advances pageNumber and can mark everything loaded.
                        if (solutions.isEmpty() && pageNumber == 1) {
                            emptyList.setValue(true);
                        } else {
                            // Results found from the subject are suggestions, so the first page
                            // gets a heading at index 0. For example, three articles become a list
                            // of four.
                            if (pageNumber == 1 && TextUtils.isEmpty(searchTerm)
                                    && !TextUtils.isEmpty(subject)) {
                                solutions.add(0, new TicketResponseUiState.SolutionArticleItemUiState(
                                        TicketResponseUiState.SolutionArticleListItemType.HEADING,
                                        context.getResources()
                                                .getString(R.string.suggested_solutions_title),
                                        "", ticketId, false, false, null));
                            }
                            emptyList.setValue(false);
                            // The list set by search or by the first-page branch is changed in
                            // place and set again so that observers are notified.
                            List<TicketResponseUiState.SolutionArticleItemUiState> tempList = solutionList.getValue();
                            tempList.addAll(solutions);
                            solutionList.setValue(tempList);
                            pageNumber++;
                            if (!morePages) {
                                areAllTicketsLoaded.setValue(true);
                            }
                        }
                    }, (error) -> {
                        // Errors go out as one-shot messages and the list is left as it was.
                        hideProgress();
                        message.setValue(FdErrorUtils.getMessage(context, error));
                    });
        }
    }

    private void showProgress() {
        // The first page uses the main loading indicator, and later pages use the load-more
        // indicator.
        if (pageNumber == 1) {
            loading.setValue(true);
        } else {
            loadMoreProgress.setValue(true);
        }
    }

    private void hideProgress() {
        // Both are cleared because the caller does not track which one was shown.
        loading.setValue(false);
        loadMoreProgress.setValue(false);
    }

    /**
     * Returns true for null, empty or whitespace-only text: "  \t" gives true and " a" gives
     * false.
     */
    private boolean isEmptyString(String text) {
        if (text != null) {
            for (int strLen = text.length(), i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each article passes through convert and the items are collected into one list; an empty
     * article list gives an empty list.
     */
    private SingleSource<List<TicketResponseUiState.SolutionArticleItemUiState>> prepareSolutionsForUi(List<Article> articles) {
        return Observable.fromIterable(articles)
                .flatMapSingle(this::convert)
                .toList();
    }

    /**
     * The fifth argument is true only when the article has a non-empty path, and the article
     * itself is kept on the item so that the icon handlers can read it later.
     */
    public Single<TicketResponseUiState.SolutionArticleItemUiState> convert(Article searchSolutionArticle) {
        return Single.fromCallable(() -> new TicketResponseUiState.SolutionArticleItemUiState(
                TicketResponseUiState.SolutionArticleListItemType.SOLUTION_ARTICLE,
                searchSolutionArticle.title,
                searchSolutionArticle.id,
                "",
                !(searchSolutionArticle.path == null || searchSolutionArticle.path.isEmpty()),
                true, searchSolutionArticle));
    }

    /**
     * A link needs only the search result, while content needs the full body, which
     * loadSolutionArticle fetches.
     */
    private void sendSolutionArticleToUi(Article solutionArticle, boolean isInsertAsLink) {
        if (isInsertAsLink) {
            onInsertSolutionArticleLinkFromDetail(solutionArticle);
        } else {
            loadSolutionArticle(solutionArticle);
        }
    }

    private void loadSolutionArticle(Article solutionArticle) {
        // The full article is fetched for this ticket and merged before it is emitted to the
        // content subject; loading is cleared whether the fetch succeeds or fails, and a failure
        // becomes a message.
        disposables.add(controller.getSolutionArticle(solutionArticle.id, ticketId)
                .flatMap(article -> prepareArticleItem(solutionArticle, article))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe((value) -> {
                    loading.setValue(false);
                    onInsertSolutionArticleContentFromDetail(value);
                }, (error) -> {
                    loading.setValue(false);
                    message.setValue(FdErrorUtils.getMessage(context, error));
                }));
    }

    /**
     * Same merge as in the detail screen: metadata comes from the search result, and the rewritten
     * description and the attachments come from the fetched article.
     */
    private Single<Article> prepareArticleItem(Article searchSolutionArticle, Article detailedSolutionArticle) {
        return Single.just(new Article(searchSolutionArticle.id,
                searchSolutionArticle.category_id,
                searchSolutionArticle.folder_id,
                searchSolutionArticle.path,
                searchSolutionArticle.title,
                detailedSolutionArticle.description.replaceAll(FIND_TEXT_VIDEO_BY_URL, REPLACE_TEXT_VIDEO_BY_URL),
                searchSolutionArticle.category_name,
                searchSolutionArticle.folder_name,
                detailedSolutionArticle.attachments));
    }

    @Override
    public void loadNextPage() {
        // Only signals the subject; the page is loaded by the subscriber set up in bindPagination.
        loadNextPagePublisher.onNext(true);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        // searchDisposable is not part of the composite, so it has to be disposed separately here.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onCleared();
    }

    /**
     * Keeps the constructor arguments so that ViewModelProvider can build this ViewModel with
     * them.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final String ticketId;
        private final String subject;
        private final Context context;
        private final EventBus appEventBus;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseController controller;


        public Factory(String ticketId,
                       String subject,
                       Context context,
                       EventBus appEventBus,
                       TicketResponseController controller,
                       SchedulerProvider schedulerProvider) {
            this.ticketId = ticketId;
            this.subject = subject;
            this.context = context;
            this.appEventBus = appEventBus;
            this.controller = controller;
            this.schedulerProvider = schedulerProvider;

        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Any class that is not this ViewModel or one of its supertypes throws.
            if (modelClass.isAssignableFrom(SolutionArticleSearchViewModel.class)) {
                return (T) new SolutionArticleSearchViewModel(ticketId, //NOSONAR
                        subject,
                        context,
                        appEventBus,
                        controller,
                        schedulerProvider);
            } else {
                throw new RuntimeException("Unknown class name");//NOSONAR
            }
        }
    }
}
