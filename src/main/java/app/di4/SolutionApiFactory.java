/*
 * Supplies a SolutionApi by resolving a Retrofit from retrofitProvider and handing it to
 * SolutionApiModule.provideSolutionApi through the static provideInstance. Every get() resolves
 * Retrofit and calls the module again; the module decides whether that yields a new API object.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.solution.api.SolutionApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SolutionApiFactory implements Provider<SolutionApi> {
    private final SolutionApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SolutionApiFactory(SolutionApiModule solutionApiModule, Provider<Retrofit> retrofitProvider) {
        this.module = solutionApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static SolutionApiFactory create(SolutionApiModule solutionApiModule, Provider<Retrofit> retrofitProvider) {
        return new SolutionApiFactory(solutionApiModule,retrofitProvider);
    }

    public static SolutionApi provideInstance(SolutionApiModule solutionApiModule, Retrofit retrofit) {
        // checkNotNull makes a null API fail here with a NullPointerException.
        return Preconditions.checkNotNull(solutionApiModule.provideSolutionApi(retrofit));
    }

    @Override
    public SolutionApi get() {
        return provideInstance(module,retrofitProvider.get());
    }
}
