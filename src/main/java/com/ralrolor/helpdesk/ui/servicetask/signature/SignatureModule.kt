/*
 * Dagger module that supplies the signature screen's ViewModelProvider.Factory, one per fragment
 * scope, as a SignatureViewModelImpl.Factory built from the context, SignatureController and
 * SchedulerProvider it receives.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.FragmentScope
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SignatureModule {

    @FragmentScope
    @Provides
    internal fun provideViewModelFactory(
        context: Context,
        controller: SignatureController,
        schedulerProvider: SchedulerProvider
    ): ViewModelProvider.Factory = SignatureViewModelImpl.Factory(
        context,
        controller,
        schedulerProvider
    )
}
