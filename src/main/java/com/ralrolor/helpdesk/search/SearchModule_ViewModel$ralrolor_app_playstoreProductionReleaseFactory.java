/*
 * Produces the ViewModelProvider.Factory for the search screens by delegating to
 * SearchModule.createSearchViewModelFactory with a Context, an FdClient, a UserAbilities and a
 * SearchUseCase. The constructor and the static create method only store the module and the four
 * providers; get() resolves them and forwards everything to the static
 * viewModel$ralrolor_app_playstoreProductionRelease method, which can also be called with ready
 * values. A null result from the module method is rejected by
 * Preconditions.checkNotNullFromProvides, which throws instead of returning null.
 */
package com.ralrolor.helpdesk.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.search.usecase.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module instance whose method builds the factory; it is held directly rather than through a
   * provider, so the same instance serves every get() call.
   */
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FdClient> clientProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  public SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(SearchModule module,
      Provider<Context> contextProvider, Provider<FdClient> clientProvider,
      Provider<UserAbilities> userAbilitiesProvider, Provider<SearchUseCase> searchUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All four dependencies are resolved from their providers on every get(). This class keeps no
    // cached result.
    return viewModel$ralrolor_app_playstoreProductionRelease(module, contextProvider.get(), clientProvider.get(), userAbilitiesProvider.get(), searchUseCaseProvider.get());
  }

  public static SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory create(
      SearchModule module, Provider<Context> contextProvider, Provider<FdClient> clientProvider,
      Provider<UserAbilities> userAbilitiesProvider, Provider<SearchUseCase> searchUseCaseProvider) {
    return new SearchModule_ViewModel$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider, clientProvider, userAbilitiesProvider, searchUseCaseProvider);
  }

  public static ViewModelProvider.Factory viewModel$ralrolor_app_playstoreProductionRelease(
      SearchModule instance, Context context, FdClient client, UserAbilities userAbilities,
      SearchUseCase searchUseCase) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so callers
    // receive exactly the object the module method built.
    return Preconditions.checkNotNullFromProvides(instance.createSearchViewModelFactory(context, client, userAbilities, searchUseCase));
  }
}
