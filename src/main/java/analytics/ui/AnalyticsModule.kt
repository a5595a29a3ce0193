/*
 * Builds the analytics dependencies by hand. One method wraps the given API in a repository, and
 * the other returns a view-model factory carrying the context and use case. The two methods are
 * independent, and callers pass in whatever each one needs.
 */
package analytics.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.analytics.viewmodel.RalroLorAnalyticsViewModelImpl
import com.dorvalin.ralrolor.backend.analytics.AnalyticsApi
import com.dorvalin.ralrolor.backend.analytics.repository.AnalyticsRepository
import com.dorvalin.ralrolor.backend.analytics.repository.AnalyticsRepositoryImpl
import com.dorvalin.ralrolor.backend.analytics.usecase.AnalyticsUseCase

class AnalyticsModule {

    fun provideAnalyticsRepository(analyticsApi: AnalyticsApi): AnalyticsRepository {
        return AnalyticsRepositoryImpl(analyticsApi)
    }

    fun provideViewModelFactory(
        context: Context,
        analyticsUseCase: AnalyticsUseCase
    ): ViewModelProvider.Factory {
        return RalroLorAnalyticsViewModelImpl.ViewModelFactory(context, analyticsUseCase)
    }
}
