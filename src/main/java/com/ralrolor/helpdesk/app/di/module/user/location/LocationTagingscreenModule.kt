/*
 * Dagger module that builds the map screen's ViewModelProvider.Factory from the module's ticket
 * id, schedulers, FdClient and context.
 */
package com.ralrolor.helpdesk.app.di.module.user.location

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.map.MapViewModelImpl
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LocationTagingscreenModule(private val ticketId: String) {

    @ActivityScope
    @Provides
    fun provideAppFeedbackViewModelFactory(schedulerProvider: SchedulerProvider,
                                                    controller: FdClient,
                                                    context: Context): ViewModelProvider.Factory {
        // Activity-scoped, so the factory and its ticket id stay fixed for the component's life.
        return MapViewModelImpl
                .Factory(schedulerProvider,controller,ticketId,context)
    }
}
