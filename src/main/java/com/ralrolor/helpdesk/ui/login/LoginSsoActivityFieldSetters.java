package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.o0_2;

import wh.EventBus;

/**
 * Sets injected dependencies into the fields of {@link LoginSsoActivity}.
 */
public final class LoginSsoActivityFieldSetters {

    /**
     * EventBus goes to eventBus, and the o0_2.b_2 value goes to viewModelFactory.
     */
    public static void setViewModelFactory(LoginSsoActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(LoginSsoActivity injectionTarget, o0_2.b_2 value) {
        injectionTarget.viewModelFactory = value;
    }
}
