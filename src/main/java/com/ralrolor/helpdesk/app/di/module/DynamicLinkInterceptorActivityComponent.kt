/*
 * Activity-scoped subcomponent that takes its bindings from DynamicLinkInterceptorActivityModule
 * and injects a DynamicLinkInterceptorActivity.
 */
package com.ralrolor.helpdesk.app.di.module

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [DynamicLinkInterceptorActivityModule::class])
interface DynamicLinkInterceptorActivityComponent {
    fun inject(dynamicLinkInterceptorActivity: DynamicLinkInterceptorActivity)
}
