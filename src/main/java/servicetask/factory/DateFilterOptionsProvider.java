/*
 * Wraps ServiceTaskDateFilterModule.provideFilterOptions as a Provider. Each get asks the module
 * again, and the module builds a new DateFilterItemList every time.
 */
package servicetask.factory;

import app.taskdetail.DateFilterItemList;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DateFilterOptionsProvider implements Provider  {
	private final ServiceTaskDateFilterModule module;

	public DateFilterOptionsProvider(ServiceTaskDateFilterModule module) {
		this.module = module;
	}

	public static DateFilterOptionsProvider create(ServiceTaskDateFilterModule module) {
		return new DateFilterOptionsProvider(module);
	}

	public static DateFilterItemList provideOptions(ServiceTaskDateFilterModule instance) {
		// If the module returns null, checkNotNull throws NullPointerException instead of passing
		// the null on.
		return Preconditions.checkNotNull(instance.provideFilterOptions());
	}

	@Override
	public DateFilterItemList get() {
		return provideOptions(module);
	}
}
