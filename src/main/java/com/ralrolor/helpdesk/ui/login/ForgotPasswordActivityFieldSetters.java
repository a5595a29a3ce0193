package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets injected dependencies into the fields of {@link ForgotPasswordActivity}.
 */
public final class ForgotPasswordActivityFieldSetters {

    /**
     * Stores the EventBus in eventBus. The ViewModelProvider.Factory value goes into factory.
     */
    public static void setViewModelFactory(ForgotPasswordActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(ForgotPasswordActivity injectionTarget, ViewModelProvider.Factory value) {
        injectionTarget.factory = value;
    }
}
