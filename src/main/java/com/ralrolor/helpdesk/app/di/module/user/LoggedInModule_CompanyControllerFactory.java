/*
 * Wraps LoggedInModule.companyController() for Dagger. get() and the static companyController()
 * both call the module again, so each call builds a new CompanyControllerImpl.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.company.CompanyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedInModule_CompanyControllerFactory implements Factory<CompanyController> {
    private final LoggedInModule module;

    public LoggedInModule_CompanyControllerFactory(LoggedInModule module) {
        this.module = module;
    }

    @Override
    public CompanyController get() {
        return companyController(module);
    }

    public static LoggedInModule_CompanyControllerFactory create(LoggedInModule module) {
        return new LoggedInModule_CompanyControllerFactory(module);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
     * injecting null.
     */
    public static CompanyController companyController(LoggedInModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.companyController());
    }
}
