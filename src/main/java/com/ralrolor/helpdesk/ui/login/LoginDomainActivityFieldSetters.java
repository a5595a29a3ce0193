package com.ralrolor.helpdesk.ui.login;

import androidx.lifecycle.o0_2;

import com.dorvalin.migration.AppMigration;

import wh.EventBus;

/**
 * Sets injected dependencies into the fields of {@link LoginDomainActivity}.
 */
public final class LoginDomainActivityFieldSetters {

    public static void setMigration(LoginDomainActivity injectionTarget, AppMigration value) {
        injectionTarget.appMigration = value;
    }

    /**
     * The EventBus is stored in eventBus, and the o0_2.b_2 value goes into viewModelFactory
     * through the next setter.
     */
    public static void setViewModelFactory(LoginDomainActivity injectionTarget, EventBus value) {
        injectionTarget.eventBus = value;
    }

    public static void setDefaultViewModelFactory(LoginDomainActivity injectionTarget, o0_2.b_2 value) {
        injectionTarget.viewModelFactory = value;
    }
}
