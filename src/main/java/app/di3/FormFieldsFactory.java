/*
 * Provider over CustomerProfileModule.provideFormFields: get calls the static provideFormFields,
 * which returns the module's list after Dagger's null check.
 */
package app.di3;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.ralrolor.backend.FormField;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormFieldsFactory implements Provider {
  private final CustomerProfileModule module;

  public FormFieldsFactory(CustomerProfileModule module) {
    this.module = module;
  }

  @Override
  public ObservableArrayList<FormField> get() {
    return provideFormFields(module);
  }

  public static FormFieldsFactory create(CustomerProfileModule module) {
    return new FormFieldsFactory(module);
  }

  /**
   * Because the module creates a new empty list each time, two calls never share a list.
   */
  public static ObservableArrayList<FormField> provideFormFields(CustomerProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormFields());
  }
}
