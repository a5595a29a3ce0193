/*
 * Provides TicketActionApi by taking a Retrofit from retrofitProvider on each get() and passing
 * it, with the stored TicketActionModule, to provideTicketActionApi through the static proxy.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.ticket.api.TicketActionApi;

import retrofit2.Retrofit;

/**
 * A factory for creating {@link TicketActionApi} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link TicketActionModule#provideTicketActionApi(Retrofit)}.
 */
public final class TicketActionApiFactory implements javax.inject.Provider<TicketActionApi> {
  private final TicketActionModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public TicketActionApiFactory(TicketActionModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TicketActionApiFactory create(TicketActionModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TicketActionApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link TicketActionModule#provideTicketActionApi(Retrofit)}.
   */
  public static TicketActionApi proxyProvideTicketActionApi(TicketActionModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers get either a non-null api or an exception.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketActionApi(retrofit));
  }

  @Override
  public TicketActionApi get() {
    // Retrofit is resolved on each call, not at construction, so the provider decides whether
    // instances are shared.
    return proxyProvideTicketActionApi(module, retrofitProvider.get());
  }
}
