/*
 * Holds a single immutable string, exposed as a public final field.
 */
package com.ralrolor.helpdesk.presentation.common;

public class TextValue {

  public final String value;

  public TextValue(String value) {
    this.value = value;
  }
}
