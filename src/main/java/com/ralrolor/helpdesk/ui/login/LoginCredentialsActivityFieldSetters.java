package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets injected dependencies into the fields of {@link LoginCredentialsActivity}.
 */
public final class LoginCredentialsActivityFieldSetters {

    /**
     * Stores the EventBus in eventBus. The ViewModelProvider.Factory value below goes into factory.
     */
    public static void setViewModelFactory(LoginCredentialsActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(LoginCredentialsActivity injectionTarget,
            ViewModelProvider.Factory value) {
        injectionTarget.factory = value;
    }
}
