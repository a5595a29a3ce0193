/*
 * Turns SsoRedirectEvent's provideCannedResponseApi into a Provider: each get() fetches a Retrofit
 * from retrofitProvider and passes it, with the stored module, to the static proxy.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.api.CannedResponseApi;

import retrofit2.Retrofit;

/** A factory for creating {@link CannedResponseApi} instances. */
public final class CannedResponseApiFactory implements javax.inject.Provider<CannedResponseApi> {
  private final SsoRedirectEvent module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CannedResponseApiFactory(SsoRedirectEvent module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CannedResponseApiFactory create(SsoRedirectEvent module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CannedResponseApiFactory(module, retrofitProvider);
  }

  public static CannedResponseApi proxyProvideCannedResponseApi(SsoRedirectEvent instance,
      Retrofit retrofit) {
    // A null from provideCannedResponseApi makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCannedResponseApi(retrofit));
  }

  @Override
  public CannedResponseApi get() {
    // Retrofit is fetched on every call rather than once at construction.
    return proxyProvideCannedResponseApi(module, retrofitProvider.get());
  }
}
