/*
 * Builds the navigation actions leaving the date range screen. Two of them are argument-free, and
 * one is a builder that opens the detail screen with a notification id, a task array, a selected
 * index and a mark-as-read flag. Setters are chained into a private map. getArguments turns the
 * map into a Bundle and fills defaults for keys never set, while the getters, equals, hashCode and
 * toString read the map as it is.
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

public class ServiceTaskDateRangeDirections {
  /**
   * Argument-free actions are wrapped in ActionOnlyNavDirections, which carries the id and an
   * empty Bundle. A new one is made on each call.
   */
  @NonNull
  public static NavDirections actionDateRangeToNotifications() {
    return new ActionOnlyNavDirections(R.id.actionDateRangeToNotifications);
  }

  @NonNull
  public static NavDirections actionDateRangeSelected() {
    return new ActionOnlyNavDirections(R.id.actionDateRangeSelected);
  }

  @NonNull
  public static ActionDateRangeToDetailArgs actionDateRangeToDetail() {
    return new ActionDateRangeToDetailArgs();
  }

  public static class ActionDateRangeToDetailArgs implements NavDirections {
    /**
     * A key exists only once its setter has been called, which getArguments and equals both depend
     * on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private; instances come only from actionDateRangeToDetail.
     */
    private ActionDateRangeToDetailArgs() {
    }

    @NonNull
    public ActionDateRangeToDetailArgs setNotificationId(@NonNull String notificationId) {
      // Nullness is not enforced by the annotation at run time, so a null id throws
      // IllegalArgumentException here and nothing is stored.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    public ActionDateRangeToDetailArgs setTaskArray(@NonNull ServiceTask[] taskArray) {
      // The array reference itself goes into the map, so element changes made before getArguments
      // show up in the Bundle.
      arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionDateRangeToDetailArgs setSelectedTaskIndex(int selectedTaskIndex) {
      // Any int is accepted and boxed. It is not checked against the array's length.
      arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionDateRangeToDetailArgs setShouldMarkNotificationAsRead(
        boolean shouldMarkNotificationAsRead) {
      arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call without changing the map.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __outResult.putString("notificationId", notificationId);
      } else {
        // An unset id is filled with a string holding one space, never null.
        __outResult.putString("notificationId", " ");
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __outResult.putParcelableArray("taskArray", taskArray);
      } else {
        // Without a task array the key is still written, with a null value.
        __outResult.putParcelableArray("taskArray", null);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __outResult.putInt("selectedTaskIndex", selectedTaskIndex);
      } else {
        // Index defaults to 0 and the flag to false, so setting only the id yields index 0 and
        // flag false.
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
      // Null when the id was never set; the one-space default is applied only in getArguments.
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      // The cast to int unboxes, so this getter and getShouldMarkNotificationAsRead throw
      // NullPointerException if their setter was never called.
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
      ActionDateRangeToDetailArgs that = (ActionDateRangeToDetailArgs) object;
      // An unset key and a set key are treated as different, even when the set value matches the
      // default.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
        return false;
      }
      if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
        return false;
      }
      // The arrays are compared by reference through Object.equals, not element by element.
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
      // Folds the fields from 1 with the multiplier 31. Null id and array each add 0, and the
      // array is hashed by content. With a null id and array, index 2 and flag true: 31, 961,
      // 29793, 923584, then 31 times that plus the action id.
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
      // The array appears as its type and identity hash, not as a list of tasks.
      return "ActionDateRangeToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }

    /**
     * The same resource id for every instance; the navigation controller navigates by it.
     */
    @Override
    public int getActionId() {
      return R.id.actionDateRangeToDetail;
    }
  }
}
