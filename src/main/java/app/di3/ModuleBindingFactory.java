package app.di3;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ErrorUiState from the module's provideTicketsSource. Each get call asks the
 * module again, and this class keeps no instance.
 */
public final class ModuleBindingFactory implements Provider {
    private final CustomerTicketsModule module;

    public ModuleBindingFactory(CustomerTicketsModule module) {
        this.module = module;
    }

    @Override
    public ErrorUiState get() {
        return provideBinding(module);
    }

    public static ModuleBindingFactory create(CustomerTicketsModule module) {
        return new ModuleBindingFactory(module);
    }

    public static ErrorUiState provideBinding(CustomerTicketsModule customerTicketsModule) {
        return Preconditions.checkNotNullFromProvides(customerTicketsModule.provideTicketsSource());
    }
}
