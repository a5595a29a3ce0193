/*
 * Builds navigation requests from the more-options screen: an action without arguments toward
 * notifications, and a detail action that gathers its arguments through chained setters. The
 * detail action keeps each argument in a private map under its name, so a key's presence records
 * that its setter ran. getArguments turns only the present keys into a Bundle, and equals,
 * hashCode and toString read the same map, so two actions match only when the same arguments were
 * set with equal values.
 */
package com.ralrolor.helpdesk.ui.more.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor blocks instantiation.
 */
public class MoreOptionFragmentDirections {
  private MoreOptionFragmentDirections() {
  }

  /**
   * Each call returns a new action that holds just the notifications action id and no arguments.
   */
  public static NavDirections actionMoreToNotifications() {
    return new ActionOnlyNavDirections(R.id.actionMoreToNotifications);
  }

  public static ActionMoreToDetail actionMoreToDetail() {
    return new ActionMoreToDetail();
  }

  public static class ActionMoreToDetail implements NavDirections {
    /**
     * Raw map from argument name to boxed value; a missing key means the setter never ran, and
     * getArguments omits it instead of writing a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionMoreToDetail() {
    }

    @NonNull
    public ActionMoreToDetail setNotificationId(@NonNull String notificationId) {
      // The @NonNull annotation is not enforced at run time, so this explicit check throws
      // IllegalArgumentException before storing anything.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    public ActionMoreToDetail setTaskArray(@NonNull ServiceTask[] taskArray) {
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionMoreToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionMoreToDetail setShouldMarkNotificationAsRead(boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Example: after only setNotificationId("n1") and setSelectedTaskIndex(2), the Bundle holds
      // the string "n1" and the int 2, with no taskArray or flag entries for the destination to
      // read.
      Bundle __results = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __results.putString("notificationId", notificationId);
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __results.putParcelableArray("taskArray", taskArray);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __results.putInt("selectedTaskIndex", selectedTaskIndex);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __results.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      }
      return __results;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNotificationId() {
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      // A missing key unboxes null and throws NullPointerException, so call this only after
      // setSelectedTaskIndex.
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      // Same rule: call this only after setShouldMarkNotificationAsRead.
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
      ActionMoreToDetail that = (ActionMoreToDetail) object;
      // A set argument never equals an unset one, because presence is checked before values.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
        return false;
      }
      if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
        return false;
      }
      if (getTaskArray() != null ? !getTaskArray().equals(that.getTaskArray()) : that.getTaskArray() != null) {
        return false;
      }
      if (arguments.containsKey("selectedTaskIndex") != that.arguments.containsKey("selectedTaskIndex")) {
        return false;
      }
      // Primitive values are compared only when the key is present, which the check above makes
      // true on both sides.
      if (arguments.containsKey("selectedTaskIndex") && getSelectedTaskIndex() != that.getSelectedTaskIndex()) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") != that.arguments.containsKey("shouldMarkNotificationAsRead")) {
        return false;
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() != that.getShouldMarkNotificationAsRead()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Unset arguments add 0 at their step. With nothing set, the running value goes 31, 961,
      // 29791, 923521 and ends at 28629151 plus the action id; int arithmetic wraps silently on
      // overflow.
      int result = 1;
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getTaskArray());
      result = 31 * result + (arguments.containsKey("selectedTaskIndex") ? getSelectedTaskIndex() : 0);
      result = 31 * result + (arguments.containsKey("shouldMarkNotificationAsRead") && getShouldMarkNotificationAsRead() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The map is read directly for the primitives, so unset ones print null instead of throwing.
      return "ActionMoreToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + arguments.get("selectedTaskIndex")
          + ", shouldMarkNotificationAsRead=" + arguments.get("shouldMarkNotificationAsRead")
          + "}";
    }

    @Override
    public int getActionId() {
      // This constant also takes part in equals and hashCode.
      return R.id.actionMoreToDetail;
    }
  }
}
