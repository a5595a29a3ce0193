/*
 * Sets the three injected fields of an AttachmentFormField from providers. injectMembers calls get
 * once on each provider and assigns the results in the order factory, uiState and userAbilities.
 * Each static inject method writes one package-private field directly, so those fields have to
 * keep that visibility and stay in this package.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentFormField_MembersInjector implements MembersInjector<AttachmentFormField> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AttachmentFormFieldUiState> uiStateProvider;

  private final Provider<UserAbilities> userAbilitiesProvider;

  public AttachmentFormField_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AttachmentFormFieldUiState> uiStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    this.factoryProvider = factoryProvider;
    this.uiStateProvider = uiStateProvider;
    this.userAbilitiesProvider = userAbilitiesProvider;
  }

  /**
   * Same as the constructor. It lets callers holding the providers obtain the injector as a
   * MembersInjector.
   */
  public static MembersInjector<AttachmentFormField> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AttachmentFormFieldUiState> uiStateProvider,
      Provider<UserAbilities> userAbilitiesProvider) {
    return new AttachmentFormField_MembersInjector(factoryProvider, uiStateProvider, userAbilitiesProvider);
  }

  /**
   * Each call asks every provider again, so whether objects are shared between fields depends on
   * how each provider is bound.
   */
  @Override
  public void injectMembers(AttachmentFormField instance) {
    injectFactory(instance, factoryProvider.get());
    injectUiState(instance, uiStateProvider.get());
    injectUserAbilities(instance, userAbilitiesProvider.get());
  }

  /**
   * Can be used alone to set one field without touching the others.
   */
  public static void injectFactory(AttachmentFormField instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectUiState(AttachmentFormField instance, AttachmentFormFieldUiState uiState) {
    instance.uiState = uiState;
  }

  public static void injectUserAbilities(AttachmentFormField instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }
}
