/*
 * Reads the form fragment's navigation argument from a Bundle. fromBundle copies formType into a
 * map, storing null when the key is absent, and getFormType reads it back. equals, hashCode and
 * toString all work from that map.
 */
package com.ralrolor.helpdesk.forms;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class TicketFormFragmentArgs {
  private final HashMap arguments = new HashMap();

  private TicketFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TicketFormFragmentArgs fromBundle(Bundle bundle) {
    TicketFormFragmentArgs __result = new TicketFormFragmentArgs();
    // The class loader is set before reading so that a parcelled FormType can be rebuilt with this
    // app's classes; a null bundle throws NullPointerException here.
    bundle.setClassLoader(TicketFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formType")) {
      // A runtime check that FormType can travel in a Bundle; an enum passes because every Java
      // enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(FormType.class) && !Serializable.class.isAssignableFrom(FormType.class)) {
        throw new UnsupportedOperationException(FormType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FormType formType = (FormType) bundle.get("formType");
      __result.arguments.put("formType", formType);
    } else {
      // An absent key still puts formType into the map, so every instance has the key and the
      // presence check in equals always sees it set.
      __result.arguments.put("formType", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public FormType getFormType() {
    return (FormType) arguments.get("formType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TicketFormFragmentArgs that = (TicketFormFragmentArgs) object;
    if (arguments.containsKey("formType") != that.arguments.containsKey("formType")) {
      return false;
    }
    if (getFormType() != null ? !getFormType().equals(that.getFormType()) : that.getFormType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With formType null, the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getFormType() != null ? getFormType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TicketFormFragmentArgs{"
        + "formType=" + getFormType()
        + "}";
  }
}
