/*
 * Dagger module that gives fragment code a factory for the service task actions view model, built
 * from the backend client and the user's location tagging ability flag.
 */
package com.ralrolor.helpdesk.search

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils

import dagger.Module
import dagger.Provides

@Module
class ServiceTaskModule {

    /**
     * FragmentScope keeps one factory per fragment component, so every injection within that
     * fragment gets the same instance.
     */
    @FragmentScope
    @Provides
    internal fun viewModel(client: FdClient, userAbilities: UserAbilities): ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory = ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory(
            client,
            PresentationUtils.unbox(userAbilities.location_tagging_enabled)
    )
}
