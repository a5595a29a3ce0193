/*
 * Supplies the profile screen's observable FormField list by calling
 * CustomerProfileScreenModule.formFields on each get(). Every caller therefore starts with its own
 * empty list.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.ralrolor.backend.form.model.FormField;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerProfileScreenModule_FormFieldsFactory implements Factory<ObservableArrayList<FormField>> {
  private final CustomerProfileScreenModule module;

  public CustomerProfileScreenModule_FormFieldsFactory(CustomerProfileScreenModule module) {
    this.module = module;
  }

  @Override
  public ObservableArrayList<FormField> get() {
    // Nothing is cached, so items added to one returned list never appear in a list from a later
    // call.
    return formFields(module);
  }

  public static CustomerProfileScreenModule_FormFieldsFactory create(
      CustomerProfileScreenModule module) {
    return new CustomerProfileScreenModule_FormFieldsFactory(module);
  }

  public static ObservableArrayList<FormField> formFields(CustomerProfileScreenModule instance) {
    // If the module returns null, the null check raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.formFields());
  }
}
