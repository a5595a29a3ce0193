/*
 * Reads the one selectDateFilter argument for the date filter options screen from a Bundle.
 * fromBundle uses SERVICE_TASK_TODAY when the key is missing and throws IllegalArgumentException
 * when the key holds null. It stores the result in a map that the getter, equals, hashCode and
 * toString read. Instances come only from fromBundle.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorvalin.ralrolor.backend.ServiceTaskDateFilter;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceTaskDateFilterOptionsFragmentArgs {
  private final HashMap arguments = new HashMap();

  private ServiceTaskDateFilterOptionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServiceTaskDateFilterOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceTaskDateFilterOptionsFragmentArgs __result = new ServiceTaskDateFilterOptionsFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before reading, which lets an
    // app-defined filter object be unparcelled.
    bundle.setClassLoader(ServiceTaskDateFilterOptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectDateFilter")) {
      // This checks the filter type itself at run time. Parcelable or Serializable types pass, and
      // Java enums are always Serializable. Any other type throws UnsupportedOperationException
      // even though the key is present.
      if (Parcelable.class.isAssignableFrom(ServiceTaskDateFilter.class) || Serializable.class.isAssignableFrom(ServiceTaskDateFilter.class)) {
        // Bundle.get returns whatever object is stored, so a value of another type fails this cast
        // with ClassCastException.
        ServiceTaskDateFilter selectDateFilter = (ServiceTaskDateFilter) bundle.get("selectDateFilter");
        if (selectDateFilter == null) {
          throw new IllegalArgumentException("Argument \"selectDateFilter\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("selectDateFilter", selectDateFilter);
        }
      } else {
        throw new UnsupportedOperationException(ServiceTaskDateFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key, the TODAY filter is used, so an absent key and an explicit SERVICE_TASK_TODAY
      // give equal objects.
      __result.arguments.put("selectDateFilter", ServiceTaskDateFilter.SERVICE_TASK_TODAY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ServiceTaskDateFilter getSelectDateFilter() {
    return (ServiceTaskDateFilter) arguments.get("selectDateFilter");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ServiceTaskDateFilterOptionsFragmentArgs that = (ServiceTaskDateFilterOptionsFragmentArgs) object;
    // fromBundle always puts this key, so only the value comparison below can differ between two
    // instances.
    if (arguments.containsKey("selectDateFilter") != that.arguments.containsKey("selectDateFilter")) {
      return false;
    }
    if (getSelectDateFilter() != null ? !getSelectDateFilter().equals(that.getSelectDateFilter()) : that.getSelectDateFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash works out to 31 plus the filter's own hash code, or 31 if the value is null.
    result = 31 * result + (getSelectDateFilter() != null ? getSelectDateFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceTaskDateFilterOptionsFragmentArgs{"
        + "selectDateFilter=" + getSelectDateFilter()
        + "}";
  }
}
