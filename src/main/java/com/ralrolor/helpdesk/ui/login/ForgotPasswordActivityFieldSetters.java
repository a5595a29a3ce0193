package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.o0_2;

import wh.EventBus;

/**
 * Sets injected dependencies into the fields of {@link ForgotPasswordActivity}.
 */
public final class ForgotPasswordActivityFieldSetters {

    /**
     * Stores the EventBus in eventBus. The o0_2.b_2 value goes into viewModelFactory.
     */
    public static void setViewModelFactory(ForgotPasswordActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(ForgotPasswordActivity injectionTarget, o0_2.b_2 value) {
        injectionTarget.viewModelFactory = value;
    }
}
