package app.di4;

import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketsAdapter;

/**
 * Provider of the child ticket list's adapter. ChildTicketListModule.providesServiceTaskListAdapter
 * is an instance method, so the provider holds the module; each get() builds a new adapter.
 */
public final class CommonListAdapterModule implements javax.inject.Provider<ChildTicketsAdapter> {
    private final ChildTicketListModule module;

    public CommonListAdapterModule(ChildTicketListModule module) {
        this.module = module;
    }

    public static ChildTicketsAdapter provideListAdapter(ChildTicketListModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                instance.providesServiceTaskListAdapter());
    }

    @Override
    public ChildTicketsAdapter get() {
        return provideListAdapter(module);
    }

    public static CommonListAdapterModule create(ChildTicketListModule module) {
        return new CommonListAdapterModule(module);
    }
}
