/*
 * Binds FDPeriodicSyncHelper as the PeriodicSyncHelper, one instance per logged-in scope
 * component.
 */
package com.ralrolor.helpdesk.app.di.module.user

import com.ralrolor.helpdesk.FDPeriodicSyncHelper
import com.ralrolor.helpdesk.PeriodicSyncHelper
import com.ralrolor.helpdesk.app.di.scope.LoggedInScope

import dagger.Binds
import dagger.Module

@Module
interface OfflineModule {

    @Binds
    @LoggedInScope
    fun fdPeriodicSyncHelper(fdPeriodicSyncHelper: FDPeriodicSyncHelper) : PeriodicSyncHelper
}
