/*
 * Describes the navigation from search to detail as Android Navigation NavDirections.
 * actionSearchToDetail returns a builder whose chained setters put values in a map. getArguments
 * copies them into a Bundle, filling a default for each key never set, and getActionId names the
 * action. equals, hashCode and toString read the same four arguments plus the action id.
 */
package com.ralrolor.helpdesk.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class SearchFragmentDirections {
  public static ActionSearchToDetail actionSearchToDetail() {
    return new ActionSearchToDetail();
  }

  public static class ActionSearchToDetail implements NavDirections {
    /**
     * Raw map keyed by the Bundle key names; the setters here put only taskArray and
     * selectedTaskIndex, so the other two keys fall back to defaults.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchToDetail() {
    }

    /**
     * Returns this for chaining, e.g.
     * actionSearchToDetail().setTaskArray(tasks).setSelectedTaskIndex(2).
     */
    public ActionSearchToDetail setTaskArray(ServiceTask[] taskArray) {
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    public ActionSearchToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every key is written even when unset: notificationId then gets a fixed one-space string,
      // taskArray a null array, selectedTaskIndex 0 and shouldMarkNotificationAsRead false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __result.putString("notificationId", notificationId);
      } else {
        __result.putString("notificationId", " ");
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __result.putParcelableArray("taskArray", taskArray);
      } else {
        __result.putParcelableArray("taskArray", null);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        // setSelectedTaskIndex boxes an int under this key, so the Integer cast matches what was
        // stored.
        int selectedTaskIndex = (Integer) arguments.get("selectedTaskIndex");
        __result.putInt("selectedTaskIndex", selectedTaskIndex);
      } else {
        __result.putInt("selectedTaskIndex", 0);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (Boolean) arguments.get("shouldMarkNotificationAsRead");
        __result.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      } else {
        __result.putBoolean("shouldMarkNotificationAsRead", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionSearchToDetail;
    }

    @SuppressWarnings("unchecked")
    public String getNotificationId() {
      // Null when never set, unlike getArguments, which writes a default instead.
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    public int getSelectedTaskIndex() {
      return (Integer) arguments.get("selectedTaskIndex");
    }

    public boolean getShouldMarkNotificationAsRead() {
      // Boolean.TRUE.equals gives false for a missing or null value rather than failing on
      // unboxing.
      return Boolean.TRUE.equals(arguments.get("shouldMarkNotificationAsRead"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchToDetail that = (ActionSearchToDetail) object;
      // Presence of each key is compared as well as its value, so an unset key and one set to its
      // default differ, e.g. selectedTaskIndex unset against selectedTaskIndex set to 0.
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
      // Folds the four arguments and the action id with the usual multiplier 31; a null
      // notificationId adds 0, and Arrays.hashCode of a null array is 0.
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
      // The task array is printed with the array's default toString, not element by element.
      return "ActionSearchToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }
  }
}
