/*
 * Builds the search feature's objects in dependency order: a Retrofit-backed SearchApi, a
 * SearchRepositoryImpl wrapping that API, and a view model factory. The caller passes each result
 * into the next step and supplies the SearchUseCase for the factory itself.
 */
package com.ralrolor.helpdesk.search

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.getSearchTypes
import com.dorvalin.ralrolor.backend.search.api.SearchApi
import com.dorvalin.ralrolor.backend.search.repository.SearchRepository
import com.dorvalin.ralrolor.backend.search.repository.SearchRepositoryImpl
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase
import retrofit2.Retrofit

public class SearchModule(private val locationTaggingEnabled: Boolean = false) {
    public fun createSearchApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    public fun createSearchRepository(searchApi: SearchApi): SearchRepository {
        return SearchRepositoryImpl(searchApi)
    }

    public fun createSearchViewModelFactory(
        context: Context,
        client: FdClient,
        userAbilities: UserAbilities,
        searchUseCase: SearchUseCase
    ): ViewModelProvider.Factory {
        // The search tabs come from the user's abilities, and the constructor's
        // locationTaggingEnabled flag, false by default, is handed to the view model as
        // isContactMode.
        return SearchViewModelImpl.SearchViewModelFactory(
            context = context,
            client = client,
            searchTypes = userAbilities.getSearchTypes(),
            isContactMode = locationTaggingEnabled,
            searchUseCase = searchUseCase
        )
    }
}
