/*
 * Gives the activity its view-model factory by assigning it straight to the activity's factory
 * field.
 */
package com.ralrolor.helpdesk.ui.onboarding.activity;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotHelpDeskURLActivityInjector {
    public static void injectViewModelFactory(ForgotHelpDeskURLActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.factory = viewModelFactory;
    }
}
