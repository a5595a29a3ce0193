package com.ralrolor.helpdesk.ui.login;

import com.ralrolor.helpdesk.app.UserSession;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * setSessionManager stores a SchedulerProvider in injector, and setPreferences stores a
 * UserSession in userManager.
 */
public final class PreLoginBaseActivityFieldSetters {

    public static void setSessionManager(PreLoginBaseActivity injectionTarget, SchedulerProvider value) {
        injectionTarget.injector = value;
    }

    public static void setPreferences(PreLoginBaseActivity injectionTarget, UserSession value) {
        injectionTarget.userManager = value;
    }
}
