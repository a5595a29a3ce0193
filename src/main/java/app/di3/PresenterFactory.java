/*
 * Provider for the ObservableFlag from the module's provideProgressHandler; each get call asks the
 * module again, caches nothing, and turns a null result into a NullPointerException through
 * checkNotNullFromProvides.
 */
package app.di3;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final CustomerTicketsModule module;

    public PresenterFactory(CustomerTicketsModule module) {
        this.module = module;
    }

    @Override
    public ObservableFlag get() {
        return providePresenter(module);
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static PresenterFactory create(CustomerTicketsModule module) {
        return new PresenterFactory(module);
    }

    public static ObservableFlag providePresenter(CustomerTicketsModule customerTicketsModule) {
        return Preconditions.checkNotNullFromProvides(customerTicketsModule.provideProgressHandler());
    }
}
