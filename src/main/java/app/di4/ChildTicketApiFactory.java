/*
 * Supplies a ChildTicketApi by handing a Retrofit, fetched from retrofitProvider on each get(), to
 * ChildTicketModule.createApi. The static create and provideApi let callers build the factory or
 * run the same step directly with values they already hold.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.ticket.api.ChildTicketApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChildTicketApiFactory implements Provider<ChildTicketApi> {
  private final ChildTicketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChildTicketApiFactory(ChildTicketModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChildTicketApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ChildTicketApiFactory create(ChildTicketModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChildTicketApiFactory(module, retrofitProvider);
  }

  public static ChildTicketApi provideApi(ChildTicketModule instance, Retrofit retrofit) {
    // Throws NullPointerException if createApi returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.createApi(retrofit));
  }
}
