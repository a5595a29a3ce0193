package com.ralrolor.helpdesk.presentation.ticket.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.CrashReporter;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.solution.SolutionUseCase;

import app.ticket.state.ArticleSelection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Single;

import com.bralelio.errors.FdError;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import com.dorvalin.attachment.util.ActivityResultCallback;

import com.dorvalin.attachment.util.AttachmentPicker;

public class SolutionArticleViewModel extends ViewModel {
    private final String ticketId;
    private final Context context;
    /**
     * Set once at construction; it decides which path loadArticle takes.
     */
    private final boolean fromCache;
    /**
     * Article known before loading. Its id drives the fetch, and its id, category, folder, path
     * and title are kept on both paths.
     */
    private final Article article;
    private final SolutionUseCase useCase;
    private final AttachmentPicker attachmentPicker;
    private final CompositeDisposable disposables = new CompositeDisposable();


    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<Boolean> finished;
    private final MutableLiveData<Article> articleData;
    private final MutableLiveData<FdError> errorState;
    private final EventBus eventBus;
    private final SchedulerProvider schedulers;
    private final FdClient client;

    public SolutionArticleViewModel(Context context,
                                    String ticketId,
                                    boolean fromCache,
                                    Article article,
                                    EventBus eventBus,
                                    SchedulerProvider schedulers,
                                    FdClient client,
                                    AttachmentPicker attachmentPicker,
                                    SolutionUseCase useCase) {
        this.ticketId = ticketId;
        this.context = context;
        this.eventBus = eventBus;
        this.client = client;
        this.schedulers = schedulers;
        this.fromCache = fromCache;
        this.article = article;
        this.attachmentPicker = attachmentPicker;
        this.loading = new MutableLiveData<>();
        this.finished = new MutableLiveData<>();
        this.articleData = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.useCase = useCase;
        loadArticle();
    }

    /**
     * Runs when the fetch is subscribed, upstream of the schedulers the chain applies, so it uses
     * postValue, which is allowed off the main thread.
     */
    private void onFetchStarted(Disposable disposable) {
        finished.postValue(false);
        loading.postValue(true);
    }

    /**
     * Fetch path success: clears loading and publishes the merged article.
     */
    private void onArticleLoaded(Article article) {
        this.loading.setValue(false);
        articleData.setValue(article);
    }

    /**
     * Fetch path failure: clears loading and exposes the FdError that CrashReporter returns for
     * the throwable.
     */
    private void onLoadError(Throwable throwable) {
        loading.setValue(false);
        FdError errorState = CrashReporter.reportNonFatal(context, throwable);
        this.errorState.setValue(errorState);
    }

    /**
     * Cache path. It never sets loading to true. finished is posted as true when the cached Single
     * is subscribed, a success goes straight to articleData, and errors go to postError.
     */
    private void loadFromCache() {
        disposables.add(cachedArticle()
                .doOnSubscribe(this::onFetchFinished)
                    .compose(schedulers.applySchedulers())
                        .subscribe(this::onArticleLoadedDirect,
                                this::postError));
    }

    /**
     * Loading starts false. Only the fetch path raises it, once its request is subscribed.
     */
    private void loadArticle() {
        loading.setValue(false);
        if (fromCache) {
            loadFromCache();
        } else {
            fetchArticle();
        }
    }

    /**
     * Fetch path: subscribing marks the start, withFixedDescription merges the response into the
     * known article, and the result or error lands on the main-thread handlers.
     */
    private void fetchArticle() {
        disposables.add(useCase.getSolutionArticle(article.getId(), ticketId)
                .doOnSubscribe(this::onFetchStarted)
                .flatMap(this::withFixedDescription)
                    .compose(this.schedulers.applySchedulers())
                        .subscribe(this::onArticleLoaded, this::onLoadError));
    }

    // Protocol-relative image sources are rewritten to https
    private Single<Article> cachedArticle() {
        return Single.just(new Article(
                article.getId(),
                article.getCategoryId(),
                article.getFolderId(),
                article.getPath(),
                article.getTitle(),
                article.getDescription().replace("src=\"//www.", "src=\"https://www."),
                article.getCategoryName(),
                article.getFolderName(),
                article.getAttachmentList()
        ));
    }

    // Takes description and attachments from the fetched article, the rest from the known one
    private Single<Article> withFixedDescription(Article response) {
        // Applies the same https rewrite as cachedArticle, so articleData holds the same
        // description form whichever path ran.
        return Single.just(new Article(
                article.getId(),
                article.getCategoryId(),
                article.getFolderId(),
                article.getPath(),
                article.getTitle(),
                response.getDescription().replace("src=\"//www.", "src=\"https://www."),
                article.getCategoryName(),
                article.getFolderName(),
                response.getAttachmentList()
        ));
    }

    /**
     * Used only by the cache path, where it sets finished to true as soon as the cached article is
     * subscribed.
     */
    private void onFetchFinished(Disposable disposable) {
        finished.postValue(true);
    }

    private void onArticleLoadedDirect(Article value) {
        articleData.setValue(value);
    }

    /**
     * Reports a cache-path failure; unlike onLoadError it leaves loading unchanged, since that
     * path never set it.
     */
    private void postError(Throwable error) {
        FdError errorState = CrashReporter.reportNonFatal(context, error);
        this.errorState.setValue(errorState);
    }

    /**
     * The ViewModel only forwards the callback; the picker holds it.
     */
    public void registerAttachmentCallback(ActivityResultCallback callback) {
        this.attachmentPicker.registerCallback(callback);
    }

    public MutableLiveData<FdError> getErrorState() {
        return errorState;
    }

    public MutableLiveData<Boolean> isFinished() {
        return finished;
    }

    public MutableLiveData<Boolean> isLoading() {
        return loading;
    }

    public MutableLiveData<Article> getArticleData() {
        return articleData;
    }

    @Override
    protected void onCleared() {
        // clear disposes any pending load but, unlike dispose, leaves the composite usable.
        disposables.clear();
        super.onCleared();
    }

    public void selectArticle(boolean saveAttachments) {
        // Sends whatever articleData holds at call time. If no load has produced a value yet,
        // getValue returns null and the ArticleSelection carries that null.
        eventBus.post(new ArticleSelection(articleData.getValue(), saveAttachments));
    }

    public static class SolutionArticleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Context context;
        private final boolean fromCache;
        private final Article article;
        private final EventBus eventBus;
        private final SchedulerProvider schedulers;
        private final FdClient client;
        private final AttachmentPicker attachmentPicker;
        private final String ticketId;
        private final SolutionUseCase useCase;

        public SolutionArticleViewModelFactory(Context context,
                                               String ticketId,
                                               boolean fromCache,
                                               Article article,
                                               EventBus eventBus,
                                               SchedulerProvider schedulers,
                                               FdClient client,
                                               AttachmentPicker attachmentPicker,
                                               SolutionUseCase useCase) {
            this.ticketId = ticketId;
            this.context = context;
            this.eventBus = eventBus;
            this.schedulers = schedulers;
            this.fromCache = fromCache;
            this.article = article;
            this.client = client;
            this.attachmentPicker = attachmentPicker;
            this.useCase = useCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts SolutionArticleViewModel or any of its supertypes; any other class throws.
            if (!modelClass.isAssignableFrom(SolutionArticleViewModel.class)) {
                throw new RuntimeException("Unknown class name");
            }
            return (T) new SolutionArticleViewModel(context, ticketId, fromCache, article, eventBus, schedulers, client, attachmentPicker, useCase);
        }
    }
}
