package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.migration.AppMigration;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets injected dependencies into the fields of {@link LoginDomainActivity}.
 */
public final class LoginDomainActivityFieldSetters {

    public static void setMigration(LoginDomainActivity injectionTarget, AppMigration value) {
        injectionTarget.appMigration = value;
    }

    /**
     * The EventBus is stored in eventBus, and the ViewModelProvider.Factory value goes into factory
     * through the next setter.
     */
    public static void setViewModelFactory(LoginDomainActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(LoginDomainActivity injectionTarget, ViewModelProvider.Factory value) {
        injectionTarget.factory = value;
    }
}
