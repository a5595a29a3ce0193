/*
 * Carries a solution id, a published flag, an Article and a retry handler for one use, and exposes
 * two package-private builders. createRepository wraps the handler in a new ErrorUiState.
 * createViewModel hands the stored values plus injected services to SolutionArticleViewModel's
 * factory. SolutionRepositoryFactory is the shown caller of createRepository.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.SolutionArticleViewModel;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.solution.SolutionUseCase;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class SolutionModule {

  private final ErrorUiState.RetryHandler retryHandler;
  private final String solutionId;
  private final boolean isPublished;
  /**
   * Kept as the reference passed in and forwarded untouched to every view-model factory this
   * module builds.
   */
  private final Article articles;

  public SolutionModule(
      final ErrorUiState.RetryHandler retryHandler,
      String solutionId, boolean isPublished, Article articles) {
    this.solutionId = solutionId;
    this.retryHandler = retryHandler;
    this.isPublished = isPublished;
    this.articles = articles;
  }

  ErrorUiState createRepository() {
    return new ErrorUiState(retryHandler);
  }

  ViewModelProvider.Factory createViewModel(Context context,
                                            EventBus eventBus,
                                            SchedulerProvider schedulerProvider,
                                            FdClient client,
                                            AttachmentPicker attachmentUtil, SolutionUseCase suc) {
    // The stored id, flag and Article fill the second to fourth constructor slots. Each call
    // builds a new factory, but all of them share the same Article reference.
    return new SolutionArticleViewModel.SolutionArticleViewModelFactory(context, solutionId, isPublished, articles, eventBus,
            schedulerProvider, client, attachmentUtil, suc);
  }
}
