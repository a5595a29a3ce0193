/*
 * Declares one inject method whose only argument is a DynamicLinkInterceptorActivity.
 */
package app.di

import com.ralrolor.helpdesk.ui.mobileonboarding.DynamicLinkInterceptorActivity

interface DynamicLinkInterceptorInjector {
  fun inject(interceptorActivity: DynamicLinkInterceptorActivity)
}
