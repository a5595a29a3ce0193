/*
 * Injects a CustomerFormViewModelFactory into a ContactFormFragment by writing its package-visible
 * factory field.
 */
package com.ralrolor.helpdesk.forms;

public final class ContactFormFragmentInjector {
  public static void injectPresenter(ContactFormFragment instance,
      CustomerFormViewModel.CustomerFormViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
