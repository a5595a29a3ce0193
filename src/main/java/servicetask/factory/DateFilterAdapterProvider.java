/*
 * Wraps ServiceTaskDateFilterModule.provideAdapter as a Provider. Each get asks the module again,
 * and the module builds a new DateFilterListAdapter every time.
 */
package servicetask.factory;

import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DateFilterAdapterProvider implements Provider  {
	private final ServiceTaskDateFilterModule module;

	public DateFilterAdapterProvider(ServiceTaskDateFilterModule module) {
		this.module = module;
	}

	public static DateFilterAdapterProvider create(ServiceTaskDateFilterModule module) {
		return new DateFilterAdapterProvider(module);
	}

	public static DateFilterListAdapter provideAdapter(ServiceTaskDateFilterModule instance) {
		// Preconditions.checkNotNull throws NullPointerException if the module returns null, so
		// get never yields null.
		return Preconditions.checkNotNull(instance.provideAdapter());
	}

	@Override
	public DateFilterListAdapter get() {
		return provideAdapter(module);
	}
}
