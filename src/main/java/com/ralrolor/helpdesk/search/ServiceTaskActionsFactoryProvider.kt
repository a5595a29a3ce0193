/*
 * Builds the service-task actions view model factory from a client, passing the user's
 * locationTaggingEnabled ability through unbox to get the plain Boolean the factory takes.
 */
package com.ralrolor.helpdesk.search

import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.UserAbilities
import com.dorvalin.ralrolor.backend.common.utils.unbox

class ServiceTaskActionsFactoryProvider {
    fun createFactory(client: FdClient, userAbilities: UserAbilities): ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory =
        ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory(
            client,
            locationTaggingEnabled = userAbilities.locationTaggingEnabled.unbox()
        )
}
