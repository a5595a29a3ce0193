/*
 * Builds the navigation action that opens the detail screen from the notification list. The action
 * carries a notification id, an array of service tasks, a selected position in that array and a
 * mark-as-read flag. actionNotificationToDetail hands out an empty builder, and callers chain the
 * setters, which all write into one private map. When navigating, the navigation library reads
 * getActionId and getArguments, and getArguments copies the map into a Bundle with a default for
 * each key that was never set. The getters, equals, hashCode and toString read the map directly,
 * so those defaults do not apply to them.
 */
package com.ralrolor.helpdesk.ui.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class NotificationActionDirections {
  /**
   * Each call returns a new builder, so values set on one action object never show up in another.
   */
  @NonNull
  public static ActionNotificationToDetailArgs actionNotificationToDetail() {
    return new ActionNotificationToDetailArgs();
  }

  public static class ActionNotificationToDetailArgs implements NavDirections {
    /**
     * Holds only what the setters stored, under the same keys the Bundle uses. A key stays absent
     * until its setter runs, and equals relies on that to tell unset from set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionNotificationToDetail.
     */
    private ActionNotificationToDetailArgs() {
    }

    @NonNull
    public ActionNotificationToDetailArgs setNotificationId(@NonNull String notificationId) {
      // The annotation is not enforced at run time, so null is checked here. It throws
      // IllegalArgumentException and leaves the map unchanged.
      if (notificationId == null) {
        throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("notificationId", notificationId);
      return this;
    }

    @NonNull
    public ActionNotificationToDetailArgs setTaskArray(
        @NonNull ServiceTask[] taskArray) {
      // The map keeps this array reference itself, not a copy, so element changes made before
      // getArguments is called appear in the Bundle.
      arguments.put("taskArray", taskArray);
      return this;
    }

    @NonNull
    public ActionNotificationToDetailArgs setSelectedTaskIndex(int selectedTaskIndex) {
      // Autoboxed to Integer for the map. Any int, negative or past the end of the task array, is
      // accepted here.
      arguments.put("selectedTaskIndex", selectedTaskIndex);
      return this;
    }

    @NonNull
    public ActionNotificationToDetailArgs setShouldMarkNotificationAsRead(
        boolean shouldMarkNotificationAsRead) {
      arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is filled on each call. The map is only read, so repeated calls give the same
      // entries.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("notificationId")) {
        String notificationId = (String) arguments.get("notificationId");
        __outResult.putString("notificationId", notificationId);
      } else {
        // If setNotificationId was never called, the Bundle gets a string holding one space rather
        // than null, so notificationId is always a string.
        __outResult.putString("notificationId", " ");
      }
      if (arguments.containsKey("taskArray")) {
        ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
        __outResult.putParcelableArray("taskArray", taskArray);
      } else {
        // An unset task array is written as an explicit null, so the key is present in the Bundle
        // with a null value.
        __outResult.putParcelableArray("taskArray", null);
      }
      if (arguments.containsKey("selectedTaskIndex")) {
        int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
        __outResult.putInt("selectedTaskIndex", selectedTaskIndex);
      } else {
        // Defaults apply per key. A builder given only a notification id yields selectedTaskIndex
        // 0 and shouldMarkNotificationAsRead false.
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
      // Returns null when the id was never set, because the one-space default exists only in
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
      // Casting the map value to int unboxes it, so calling this, or
      // getShouldMarkNotificationAsRead, before the matching setter throws NullPointerException.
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
      ActionNotificationToDetailArgs that = (ActionNotificationToDetailArgs) object;
      // A builder that set a key and one that did not are unequal, even if the stored value
      // matches the default getArguments would supply.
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
      // holding the same tasks do not match.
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
      // Starts at 1 and folds each field in with the multiplier 31. A null id adds 0, and
      // Arrays.hashCode hashes the array by content, giving 0 for null. For a null id and array,
      // index 2 and flag true, the value goes 31, 961, 29793, 923584, and then 31 times that plus
      // the action id.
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
      // The array is printed with its default Object toString, its type and identity hash, not the
      // tasks inside it.
      return "ActionNotificationToDetail(actionId=" + getActionId() + "){"
          + "notificationId=" + getNotificationId()
          + ", taskArray=" + getTaskArray()
          + ", selectedTaskIndex=" + getSelectedTaskIndex()
          + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
          + "}";
    }

    /**
     * The navigation controller navigates by this id. It is the same fixed resource id for every
     * instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.actionNotificationToDetail;
    }
  }
}
