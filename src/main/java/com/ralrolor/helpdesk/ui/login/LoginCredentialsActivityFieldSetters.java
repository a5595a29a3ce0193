package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.o0_2;

import wh.EventBus;

/**
 * Sets injected dependencies into the fields of {@link LoginCredentialsActivity}.
 */
public final class LoginCredentialsActivityFieldSetters {

    /**
     * Stores the EventBus in eventBus. The o0_2.b_2 value below goes into viewModelFactory.
     */
    public static void setViewModelFactory(LoginCredentialsActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(LoginCredentialsActivity injectionTarget,
            o0_2.b_2 value) {
        injectionTarget.viewModelFactory = value;
    }
}
