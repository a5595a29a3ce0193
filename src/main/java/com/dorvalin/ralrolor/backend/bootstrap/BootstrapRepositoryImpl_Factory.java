/*
 * Creates a new BootstrapRepositoryImpl on each get(), taking a BootstrapApi from the wrapped
 * provider at that moment; create wraps a provider, while newInstance builds directly from an api
 * already at hand.
 */
package com.dorvalin.ralrolor.backend.bootstrap;

import javax.inject.Provider;

public final class BootstrapRepositoryImpl_Factory implements Provider<BootstrapRepositoryImpl> {
	private final Provider<BootstrapApi> bootStrapApiProvider;

	public BootstrapRepositoryImpl_Factory(Provider<BootstrapApi> bootStrapApiProvider) {
		this.bootStrapApiProvider = bootStrapApiProvider;
	}

	public static BootstrapRepositoryImpl_Factory create(Provider<BootstrapApi> bootStrapApiProvider) {
		return new BootstrapRepositoryImpl_Factory(bootStrapApiProvider);
	}

	public static BootstrapRepositoryImpl newInstance(BootstrapApi bootStrapApi) {
		return new BootstrapRepositoryImpl(bootStrapApi);
	}

	@Override
	public BootstrapRepositoryImpl get() {
		return newInstance(bootStrapApiProvider.get());
	}
}
