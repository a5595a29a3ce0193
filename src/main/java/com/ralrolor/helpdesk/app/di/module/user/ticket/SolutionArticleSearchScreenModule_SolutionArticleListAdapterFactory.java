/*
 * Adapts SolutionArticleSearchScreenModule.solutionArticleListAdapter to Dagger's Factory
 * interface. It keeps the module and a Context provider, resolves the Context on each get(), and
 * passes it to the static method. The static method calls the module and rejects a null adapter.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionArticleSearchScreenModule_SolutionArticleListAdapterFactory implements Factory<SolutionArticleListAdapter> {
  private final SolutionArticleSearchScreenModule module;

  /**
   * Only the Context comes from the graph; the LifecycleOwner the adapter also needs is read from
   * the module's field.
   */
  private final Provider<Context> contextProvider;

  public SolutionArticleSearchScreenModule_SolutionArticleListAdapterFactory(
      SolutionArticleSearchScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context anew on every call and returns a new adapter each time.
   */
  @Override
  public SolutionArticleListAdapter get() {
    return solutionArticleListAdapter(module, contextProvider.get());
  }

  public static SolutionArticleSearchScreenModule_SolutionArticleListAdapterFactory create(
      SolutionArticleSearchScreenModule module, Provider<Context> contextProvider) {
    return new SolutionArticleSearchScreenModule_SolutionArticleListAdapterFactory(module, contextProvider);
  }

  /**
   * Throws through Preconditions.checkNotNullFromProvides if the module returns null, so callers
   * never receive a null adapter.
   */
  public static SolutionArticleListAdapter solutionArticleListAdapter(
      SolutionArticleSearchScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.solutionArticleListAdapter(context));
  }
}
