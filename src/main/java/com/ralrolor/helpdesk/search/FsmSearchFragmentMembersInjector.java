package com.ralrolor.helpdesk.search;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes factory straight into the fragment's field, so the field must stay reachable
 * from this package.
 */
public final class FsmSearchFragmentMembersInjector  {

    public static void injectViewModelFactory(FsmSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.factory = viewModelFactory;
    }
}
