package app.di3;

import app.errors.ActivityComponent;
import if_.b_2;
import ig.a_2;

/**
 * Supplies the ActivityComponent from the module's provideTicketsSource. Each get call asks the
 * module again, and this class keeps no instance.
 */
public final class ModuleBindingFactory implements a_2 {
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
        return b_2.c(customerTicketsModule.provideTicketsSource());
    }
}
