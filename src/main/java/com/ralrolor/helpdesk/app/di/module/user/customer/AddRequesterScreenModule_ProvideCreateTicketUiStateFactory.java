/*
 * Lets Dagger obtain a RequesterFormUiState by calling
 * AddRequesterScreenModule.provideCreateTicketUiState on the stored module. Because that module
 * method constructs the state with new, each get returns a fresh, separate instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRequesterScreenModule_ProvideCreateTicketUiStateFactory implements Factory<RequesterFormUiState> {
  private final AddRequesterScreenModule module;

  public AddRequesterScreenModule_ProvideCreateTicketUiStateFactory(AddRequesterScreenModule module) {
    this.module = module;
  }

  @Override
  public RequesterFormUiState get() {
    return provideCreateTicketUiState(module);
  }

  public static AddRequesterScreenModule_ProvideCreateTicketUiStateFactory create(
      AddRequesterScreenModule module) {
    return new AddRequesterScreenModule_ProvideCreateTicketUiStateFactory(module);
  }

  public static RequesterFormUiState provideCreateTicketUiState(AddRequesterScreenModule instance) {
    // Throws a NullPointerException if the module method ever returns null, which keeps null out
    // of injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateTicketUiState());
  }
}
