/*
 * Describes two navigation actions that leave the ticket form. actionToNotifications carries no
 * arguments, while builder starts an ActionTicketFormToDetail that collects optional arguments
 * through chained setters into a map. When navigation reads getArguments, every argument is
 * written to a Bundle, with a default filled in for each one never set. The getters, equals,
 * hashCode and toString read the same map, so they see only values that were actually set.
 */
package com.ralrolor.helpdesk.forms;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class ActionTicketFormDirections {
  @SuppressWarnings("unchecked")
  public static ActionTicketFormToDetail builder() {
    return new ActionTicketFormToDetail();
  }

  @SuppressWarnings("unchecked")
  public static NavDirections actionToNotifications() {
    return new ActionOnlyNavDirections(R.id.actionTicketFormToNotifications);
  }

  public static class ActionTicketFormToDetail implements NavDirections {
    /**
     * A raw map keyed by argument name; it also records which arguments were set, which
     * getArguments and equals test with containsKey.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTicketFormToDetail() {
    }

    @SuppressWarnings("unchecked")
    public ActionTicketFormToDetail setNotificationId(String notificationId) {
      // Null is rejected here because the Bundle entry is a String; leaving the id unset instead
      // falls back to the default in getArguments.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionTicketFormToDetail setTaskArray(ServiceTask[] taskArray) {
      // Unlike notificationId, a null array is accepted and stored, and it still counts as set for
      // equals.
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionTicketFormToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      // The int is autoboxed to Integer for the raw map and unboxed again by the getter and by
      // getArguments.
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionTicketFormToDetail setShouldMarkNotificationAsRead(
        boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __result.putString("notificationId", notificationId);
      } else {
        // An unset notificationId becomes a one-space string, not null, so the receiving screen
        // always finds a String under this key.
        __result.putString("notificationId", " ");
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __result.putParcelableArray("taskArray", taskArray);
      } else {
        __result.putParcelableArray("taskArray", null);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __result.putInt("selectedTaskIndex", selectedTaskIndex);
      } else {
        // The defaults are index 0 here and false for the read flag below, so the destination
        // always gets both keys.
        __result.putInt("selectedTaskIndex", 0);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __result.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      } else {
        __result.putBoolean("shouldMarkNotificationAsRead", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionTicketFormToDetail;
    }

    @SuppressWarnings("unchecked")
    public String getNotificationId() {
      return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    public ServiceTask[] getTaskArray() {
      return (ServiceTask[]) arguments.get("taskArray");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
      // If selectedTaskIndex was never set, the map returns null and unboxing it throws
      // NullPointerException. equals, hashCode and toString call this getter, so it must be set
      // before they run. The boolean getter below behaves the same way.
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      return (boolean) arguments.get("shouldMarkNotificationAsRead");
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
      ActionTicketFormToDetail that = (ActionTicketFormToDetail) object;
      // Presence is compared before value, so an unset argument differs from one set to null; for
      // example, a builder with setTaskArray(null) is not equal to one without that call.
      if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
        return false;
      }
      if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
        return false;
      }
      if (arguments.containsKey("taskArray") != that.arguments.containsKey("taskArray")) {
        return false;
      }
      // Arrays are compared with Object.equals, that is by reference, so two separate arrays
      // holding the same tasks are not equal.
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
      int result = 1;
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      // Arrays.hashCode hashes element by element and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getTaskArray());
      result = 31 * result + getSelectedTaskIndex();
      result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
      // Example with notificationId and taskArray unset, index 2 and flag false: 1 becomes 31,
      // 961, 29793 and 923583, then 28631073 plus the action id, with int overflow wrapping
      // silently.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // taskArray prints through the array's own toString, which shows its type and identity hash
      // rather than its tasks.
      return "ActionTicketFormToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }
  }
}
