/*
 * Builds the navigation actions leaving the date filter screen. Two of the actions carry no
 * arguments. The third opens the detail screen with a notification id, a task array, a selected
 * index and a mark-as-read flag. That third action is a builder: callers chain the setters into a
 * private map, and the navigation library then calls getActionId and getArguments, which fills
 * defaults for unset keys. The getters, equals, hashCode and toString use the raw map without
 * defaults.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class ServiceTaskDateFilterDirections {
  /**
   * Each call returns a new builder with an empty map.
   */
  @NonNull
  public static ActionDateFilterToDetailArgs actionDateFilterToDetail() {
    return new ActionDateFilterToDetailArgs();
  }

  /**
   * Actions without arguments use the library's ActionOnlyNavDirections, which pairs the resource
   * id with an empty Bundle. A new object is made on every call.
   */
  @NonNull
  public static NavDirections actionSelectDateRange() {
    return new ActionOnlyNavDirections(R.id.actionSelectDateRange);
  }

  @NonNull
  public static NavDirections actionDateFilterToNotifications() {
    return new ActionOnlyNavDirections(R.id.actionDateFilterToNotifications);
  }

  public static class ActionDateFilterToDetailArgs implements NavDirections {
    /**
     * Keys appear only after their setter runs, and both getArguments and equals check for that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so actionDateFilterToDetail is the only way to create one.
     */
    private ActionDateFilterToDetailArgs() {
    }

    @NonNull
    public ActionDateFilterToDetailArgs setNotificationId(@NonNull String notificationId) {
      // The annotation is not enforced at run time, so null is rejected here with
      // IllegalArgumentException before the map is touched.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    public ActionDateFilterToDetailArgs setTaskArray(@NonNull ServiceTask[] taskArray) {
      // The map keeps this reference as given, so changes to the array's elements before
      // getArguments are reflected in the Bundle.
      arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionDateFilterToDetailArgs setSelectedTaskIndex(int selectedTaskIndex) {
      // Stored boxed. No range check against the task array is made.
      arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionDateFilterToDetailArgs setShouldMarkNotificationAsRead(
        boolean shouldMarkNotificationAsRead) {
      arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, and the map is left as it is.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __outResult.putString("notificationId", notificationId);
      } else {
        // An unset id becomes a string holding one space rather than null.
        __outResult.putString("notificationId", " ");
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __outResult.putParcelableArray("taskArray", taskArray);
      } else {
        // An unset array is written as an explicit null value under its key.
        __outResult.putParcelableArray("taskArray", null);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __outResult.putInt("selectedTaskIndex", selectedTaskIndex);
      } else {
        // An unset index falls back to 0 and an unset flag to false. A builder with only an id set
        // yields index 0 and flag false.
        __outResult.putInt("selectedTaskIndex", 0);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __outResult.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      } else {
        __outResult.putBoolean("shouldMarkNotificationAsRead", false);
      }
      return __outResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNotificationId() {
      // Gives null if setNotificationId was never called; the one-space default lives only in
      // getArguments.
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      // The cast to int unboxes the stored value, so this getter and
      // getShouldMarkNotificationAsRead throw NullPointerException unless the matching setter ran
      // first.
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      return (boolean) arguments.get("shouldMarkNotificationAsRead");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDateFilterToDetailArgs that = (ActionDateFilterToDetailArgs) object;
      // Set versus unset counts as a difference, even when the set value equals the default.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
        return false;
      }
      if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
        return false;
      }
      // Uses Object.equals on the arrays, which compares references, not contents.
      if (getTaskArray() != null ? !getTaskArray().equals(that.getTaskArray()) : that.getTaskArray() != null) {
        return false;
      }
      if (arguments.containsKey("selectedTaskIndex") != that.arguments.containsKey("selectedTaskIndex")) {
        return false;
      }
      if (getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
        return false;
      }
      if (getShouldMarkNotificationAsRead() != that.getShouldMarkNotificationAsRead()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The usual 31-multiplier fold from 1. A null id or array adds 0, and Arrays.hashCode uses
      // the array's contents. For a null id and array, index 2 and flag true, the steps are 31,
      // 961, 29793, 923584, then 31 times that plus the action id.
      int result = 1;
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getTaskArray());
      result = 31 * result + getSelectedTaskIndex();
      result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The task array is printed through Object.toString, so the output shows its type and
      // identity hash rather than the tasks.
      return "ActionDateFilterToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }

    /**
     * A fixed resource id shared by all instances; the navigation controller uses it to pick the
     * action.
     */
    @Override
    public int getActionId() {
      return R.id.actionDateFilterToDetail;
    }
  }
}
