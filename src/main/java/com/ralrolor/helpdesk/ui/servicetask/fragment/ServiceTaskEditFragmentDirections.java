/*
 * Builds the navigation requests that leave the service-task edit screen: one to notifications
 * that carries no arguments, and one to the detail screen whose arguments are optional. The detail
 * request gathers values through chained setters into a map keyed by argument name. When the
 * navigation component asks for them, getArguments copies only the keys that were set into a
 * Bundle. Equality, hashing and toString cover the four arguments plus the action id.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class ServiceTaskEditFragmentDirections {
  private ServiceTaskEditFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditToNotifications() {
    // ActionOnlyNavDirections passes only the action id, so the notifications destination receives
    // no arguments from this call.
    return new ActionOnlyNavDirections(R.id.actionEditToNotifications);
  }

  @NonNull
  public static ActionEditToDetail actionEditToDetail() {
    // Starts with no arguments set; callers chain the setters they need before navigating.
    return new ActionEditToDetail();
  }

  public static class ActionEditToDetail implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key exists only after its setter has run, and
     * getArguments and equals test exactly that with containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditToDetail() {
    }

    @NonNull
    public ActionEditToDetail setNotificationId(@NonNull String notificationId) {
      // The annotation does not stop a null at runtime, so a null is rejected here with an
      // exception instead of reaching the Bundle.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    public ActionEditToDetail setTaskArray(@NonNull ServiceTask[] taskArray) {
      // Written later with putParcelableArray, so the element type has to be Parcelable for this
      // to compile.
      this.arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionEditToDetail setSelectedTaskIndex(int selectedTaskIndex) {
      // Autoboxed to Integer for the map; getSelectedTaskIndex and getArguments unbox it again.
      this.arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionEditToDetail setShouldMarkNotificationAsRead(boolean shouldMarkNotificationAsRead) {
      this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Keys never set are left out, so the destination finds no entry for them rather than a
      // zero, false or null value.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __outBundle.putString("notificationId", notificationId);
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __outBundle.putParcelableArray("taskArray", taskArray);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __outBundle.putInt("selectedTaskIndex", selectedTaskIndex);
      }
      if (arguments.containsKey("shouldMarkNotificationAsRead")) {
        boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
        __outBundle.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      }
      return __outBundle;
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
      // Unboxes the stored Integer, so call it only after setSelectedTaskIndex: an unset key
      // yields null, and unboxing null throws NullPointerException.
      return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
      // Same precondition as the index getter: it needs setShouldMarkNotificationAsRead to have
      // run first, or unboxing null throws.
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
      ActionEditToDetail that = (ActionEditToDetail) object;
      // For each argument, presence is compared first and the value second, so one side having a
      // key the other lacks makes them unequal.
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
      // getActionId returns a constant for this class, so once the class check above has passed
      // this comparison always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field folds in as result = 31 * result + fieldHash, starting from 1; a null id adds
      // 0, and the flag adds 1 when true and 0 when false.
      result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getTaskArray());
      result = 31 * result + getSelectedTaskIndex();
      result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the edit-to-detail action, also used in equals, hashCode and toString.
      return R.id.actionEditToDetail;
    }
  }
}
