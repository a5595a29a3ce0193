package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ObservableFlag from DeepLinkActivityModule. Nothing is cached here and the module
 * constructs a new one per call, so each get() yields a new instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkActivityModule_ProgressUiStateFactory implements Factory<ObservableFlag> {
  private final DeepLinkActivityModule module;

  public DeepLinkActivityModule_ProgressUiStateFactory(DeepLinkActivityModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return progressUiState(module);
  }

  public static DeepLinkActivityModule_ProgressUiStateFactory create(DeepLinkActivityModule module) {
    return new DeepLinkActivityModule_ProgressUiStateFactory(module);
  }

  public static ObservableFlag progressUiState(DeepLinkActivityModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.progressUiState());
  }
}
