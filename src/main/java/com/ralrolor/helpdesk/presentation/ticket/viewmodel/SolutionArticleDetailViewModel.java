/*
 * Holds the state of a solution article detail screen and starts loading as soon as it is built.
 * In global search mode it republishes the article it was given. Otherwise it fetches the full
 * article for the given ticket from the controller and merges it with the given one. Both paths
 * rewrite protocol-relative video sources in the description to https before setting
 * solutionArticleItem. Loading, the global-search flag and errors are separate LiveData fields,
 * and insertSolutionArticle posts whatever article is currently published. All subscriptions share
 * one CompositeDisposable that is cleared with the ViewModel.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.FdErrorUtils;
import com.ralrolor.helpdesk.presentation.common.attachment.model.AttachmentViewModel;
import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.CloseActivityOnInsertSolutionArticle;
import com.bralelio.errors.FdError;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.ralrolor.backend.ticket.model.Article;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class SolutionArticleDetailViewModel extends ViewModel {

    private static final String FIND_TEXT_VIDEO_BY_URL = "src=\"//www.";
    private static final String REPLACE_TEXT_VIDEO_BY_URL = "src=\"https://www.";

    private final Context context;
    private final EventBus eventBus;
    private final TicketResponseController controller;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final FDAttachmentHelper attachmentHelper;
    /**
     * In global search mode every field of this article is published; otherwise its id drives the
     * fetch, and its id, category, folder, path and title are kept in the merged result.
     */
    private final Article solutionArticle;
    /**
     * Chooses the load path once in loadInitialValues and does not change afterwards.
     */
    private final boolean isGlobalSearch;
    private final String ticketId;

    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> globalSearch;
    private final MutableLiveData<FdError> errors;
    private final MutableLiveData<Article> solutionArticleItem;

    /**
     * Every LiveData is created before loadInitialValues runs, because the load callbacks write to
     * them; observers that attach later still get the last value LiveData holds.
     */
    public SolutionArticleDetailViewModel(Context context, String ticketId, boolean isGlobalSearch,
                                          Article solutionArticle, EventBus eventBus,
                                          SchedulerProvider schedulerProvider,
                                          TicketResponseController controller,
                                          FDAttachmentHelper attachmentHelper) {
        this.ticketId = ticketId;
        this.context = context;
        this.eventBus = eventBus;
        this.controller = controller;
        this.schedulerProvider = schedulerProvider;
        this.isGlobalSearch = isGlobalSearch;
        this.solutionArticle = solutionArticle;
        this.attachmentHelper = attachmentHelper;
        this.loading = new MutableLiveData<>();
        this.globalSearch = new MutableLiveData<>();
        this.solutionArticleItem = new MutableLiveData<>();
        this.errors = new MutableLiveData<>();
        loadInitialValues();
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> getGlobalSearch() {
        return globalSearch;
    }

    public MutableLiveData<Article> getSolutionArticleItem() {
        return solutionArticleItem;
    }

    public MutableLiveData<FdError> getErrors() {
        return errors;
    }

    /**
     * Sends the currently published article with the chosen mode; before any load succeeds
     * getValue returns null, and that is what gets posted.
     */
    public void insertSolutionArticle(boolean insertAsLink) {
        eventBus.post(new CloseActivityOnInsertSolutionArticle(solutionArticleItem.getValue(),
                insertAsLink));
    }

    public void startDownloadingAttachment(AttachmentViewModel attachmentUiState) {
        attachmentHelper.startDownloadingAttachment(attachmentUiState);
    }

    @Override
    protected void onCleared() {
        // Disposing pending loads here keeps their callbacks from writing to LiveData after the
        // ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }

    private void loadInitialValues() {
        // Loading starts as false; only the non-global path turns it on during its request.
        loading.setValue(false);
        if (isGlobalSearch) {
            loadGlobalSolutionArticle();
        } else {
            loadSolutionArticle();
        }
    }

    private void loadGlobalSolutionArticle() {
        // No request is made here: the Single wraps the given article, the global flag is set on
        // subscription, and the error is turned into an FdError by FdErrorUtils before it is set.
        disposables.add(prepareGlobalSolutionArticleItem()
                .doOnSubscribe(d -> globalSearch.postValue(true))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(value -> solutionArticleItem.setValue(value),
                        e -> errors.setValue(FdErrorUtils.handleLoadException(context, e))));
    }

    /**
     * The id and ticket id select the article on the backend; loading goes on at subscription and
     * is cleared in both the success and the error callback, so the indicator does not stay on
     * after a failure.
     */
    private void loadSolutionArticle() {
        disposables.add(controller.getSolutionArticle(solutionArticle.id, ticketId)
                .doOnSubscribe(d -> {
                    // postValue is used inside the subscription callback, while the result
                    // callbacks, which run after the scheduler transformer, use setValue.
                    globalSearch.postValue(false);
                    loading.postValue(true);
                })
                .flatMap(this::prepareSolutionArticleItem)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(value -> {
                    loading.setValue(false);
                    solutionArticleItem.setValue(value);
                }, (e) -> {
                    loading.setValue(false);
                    errors.setValue(FdErrorUtils.handleLoadException(context, e));
                }));
    }

    /**
     * Identity, path, title, category and folder come from the given article, while the
     * description and attachments come from the fetched one. If the fetched description is null,
     * replaceAll throws inside flatMap and the failure reaches the error callback.
     */
    private Single<Article> prepareSolutionArticleItem(Article detailedSolutionArticle) {
        return Single.just(new Article(solutionArticle.id,
                solutionArticle.category_id,
                solutionArticle.folder_id,
                solutionArticle.path,
                solutionArticle.title,
                detailedSolutionArticle.description.replaceAll(FIND_TEXT_VIDEO_BY_URL, REPLACE_TEXT_VIDEO_BY_URL),
                solutionArticle.category_name,
                solutionArticle.folder_name,
                detailedSolutionArticle.attachments));
    }

    /**
     * Same rebuild as prepareSolutionArticleItem, but every field, including the rewritten
     * description and the attachments, comes from the given article.
     */
    private Single<Article> prepareGlobalSolutionArticleItem() {
        return Single.just(new Article(solutionArticle.id,
                solutionArticle.category_id,
                solutionArticle.folder_id,
                solutionArticle.path,
                solutionArticle.title,
                solutionArticle.description.replaceAll(FIND_TEXT_VIDEO_BY_URL, REPLACE_TEXT_VIDEO_BY_URL),
                solutionArticle.category_name,
                solutionArticle.folder_name,
                solutionArticle.attachments));
    }

    /**
     * Keeps the constructor arguments so that ViewModelProvider can build the ViewModel with them.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final String ticketId;
        private final Context context;
        private final EventBus eventBus;
        private final SchedulerProvider schedulerProvider;
        private final TicketResponseController controller;
        private final FDAttachmentHelper attachmentHelper;
        /**
         * Passed on as the ViewModel's solutionArticle in both modes, not only for global search.
         */
        private final Article globalSolutionArticle;
        private final boolean isGlobalSearch;

        public Factory(Context context,
                       String ticketId,
                       boolean isGlobalSearch,
                       Article globalSolutionArticle,
                       EventBus eventBus,
                       SchedulerProvider schedulerProvider,
                       TicketResponseController controller,
                       FDAttachmentHelper attachmentHelper) {
            this.ticketId = ticketId;
            this.context = context;
            this.eventBus = eventBus;
            this.schedulerProvider = schedulerProvider;
            this.isGlobalSearch = isGlobalSearch;
            this.globalSolutionArticle = globalSolutionArticle;
            this.controller = controller;
            this.attachmentHelper = attachmentHelper;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts this class or any supertype of it, such as ViewModel; any
            // other requested class throws.
            if (modelClass.isAssignableFrom(SolutionArticleDetailViewModel.class)) {
                return (T) new SolutionArticleDetailViewModel(context, //NOSONAR
                        ticketId,
                        isGlobalSearch,
                        globalSolutionArticle,
                        eventBus,
                        schedulerProvider,
                        controller,
                        attachmentHelper);
            } else {
                throw new RuntimeException("Unknown class name");//NOSONAR
            }
        }
    }
}
