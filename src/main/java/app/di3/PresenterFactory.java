package app.di3;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import if_.b_2;
import ig.a_2;

/**
 * Supplies the ObservableFlag from the module's provideProgressHandler. Each get call asks the
 * module again, and this class keeps no instance.
 */
public final class PresenterFactory implements a_2 {
    private final CustomerTicketsModule module;

    public PresenterFactory(CustomerTicketsModule module) {
        this.module = module;
    }

    @Override
    public ObservableFlag get() {
        return providePresenter(module);
    }

    public static PresenterFactory create(CustomerTicketsModule module) {
        return new PresenterFactory(module);
    }

    public static ObservableFlag providePresenter(CustomerTicketsModule customerTicketsModule) {
        return b_2.c(customerTicketsModule.provideProgressHandler());
    }
}
