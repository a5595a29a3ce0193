package app.di3;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActivityComponent from the module's provideTicketsSource. Each get call asks the
 * module again, and this class keeps no instance.
 */
public final class ModuleBindingFactory implements Provider {
    private final CustomerTicketsModule module;

    public ModuleBindingFactory(CustomerTicketsModule module) {
        this.module = module;
    }

    @Override
    public ActivityComponent get() {
        return provideBinding(module);
    }

    public static ModuleBindingFactory create(CustomerTicketsModule module) {
        return new ModuleBindingFactory(module);
    }

    public static ActivityComponent provideBinding(CustomerTicketsModule customerTicketsModule) {
        return Preconditions.checkNotNullFromProvides(customerTicketsModule.provideTicketsSource());
    }
}
