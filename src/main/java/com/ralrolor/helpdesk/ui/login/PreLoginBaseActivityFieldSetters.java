package com.ralrolor.helpdesk.ui.login;

import com.ralrolor.helpdesk.app.UserManager;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * setSessionManager stores a SchedulerProvider in schedulerProvider, and setPreferences stores a
 * UserManager in userManager.
 */
public final class PreLoginBaseActivityFieldSetters {

    public static void setSessionManager(PreLoginBaseActivity injectionTarget, SchedulerProvider value) {
        injectionTarget.schedulerProvider = value;
    }

    public static void setPreferences(PreLoginBaseActivity injectionTarget, UserManager value) {
        injectionTarget.userManager = value;
    }
}
