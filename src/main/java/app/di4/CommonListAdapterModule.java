package app.di4;

import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketsAdapter;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class CommonListAdapterModule implements javax.inject.Provider<ChildTicketsAdapter> {

    public static ChildTicketsAdapter provideListAdapter() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                ChildTicketsModule.provideChildTicketsAdapter());
    }

    @Override
    public ChildTicketsAdapter get() {
        return provideListAdapter();
    }

    public static CommonListAdapterModule instance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initialises this holder once, on the first call to instance().
     */
    private static final class SingletonHolder {
        private static final CommonListAdapterModule INSTANCE = new CommonListAdapterModule();
    }
}
