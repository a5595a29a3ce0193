package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets injected dependencies into the fields of {@link LoginSsoActivity}.
 */
public final class LoginSsoActivityFieldSetters {

    /**
     * EventBus goes to eventBus, and the ViewModelProvider.Factory value goes to viewModelFactory.
     */
    public static void setViewModelFactory(LoginSsoActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(LoginSsoActivity injectionTarget, ViewModelProvider.Factory value) {
        injectionTarget.factory = value;
    }
}
