/*
 * Keeps the retry callback, article id and title, offline flag and LifecycleOwner given at
 * construction. From them it builds the error state, an EventBus of its own, the article list
 * adapter and the SolutionSearchViewModel factory. Each method returns a new object on every call
 * while reusing the same stored values.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.bralelio.errors.ErrorUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SolutionSearchViewModel;
import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.solution.SolutionUseCase;
import androidx.lifecycle.LifecycleOwner;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public class SolutionArticleModule {

    private final ErrorUiState.RetryHandler retryHandler;
    private final String articleId;
    private final String articleTitle;
    private final boolean isOffline;
    /**
     * Handed to every adapter that createAdapter builds, so all of those adapters are tied to the
     * same owner.
     */
    private final LifecycleOwner lifecycleOwner;

    public SolutionArticleModule(ErrorUiState.RetryHandler retryHandler, String articleId, String articleTitle, boolean isOffline, LifecycleOwner lifecycleOwner) {
        this.retryHandler = retryHandler;
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.isOffline = isOffline;
        this.lifecycleOwner = lifecycleOwner;
    }

    ErrorUiState createPresenter() {
        return new ErrorUiState(retryHandler);
    }

    EventBus buildSession() {
        // builder().build() creates a new bus separate from EventBus.getDefault(), so each call
        // yields a distinct bus; posters and subscribers must share one returned instance to reach
        // each other.
        return EventBus.builder().build();
    }

    SolutionArticleListAdapter createAdapter(Context context) {
        return new SolutionArticleListAdapter(context, lifecycleOwner);
    }

    ViewModelProvider.Factory createViewModel(Context context, EventBus eventBus, FdClient client, SchedulerProvider schedulerProvider, SolutionUseCase solutionUseCase) {
        // articleId and articleTitle are both Strings, so the compiler would not catch a swap; the
        // Factory takes them first, ahead of isOffline.
        return new SolutionSearchViewModel.SolutionSearchViewModelFactory(articleId, articleTitle, isOffline,
                context, eventBus, client, schedulerProvider, solutionUseCase);
    }
}
