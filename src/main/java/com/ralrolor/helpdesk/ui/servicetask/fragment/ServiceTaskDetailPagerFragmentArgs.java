/*
 * Rebuilds the detail pager's four navigation arguments from a Bundle into a private map, and
 * exposes them through typed getters. For any key the Bundle lacks, it stores a default instead.
 * The constructor is private, so fromBundle is the only way to get an instance. After fromBundle
 * runs, all four keys are present in the map. equals, hashCode and toString all read through the
 * getters, so they see the same stored defaults that callers see.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ServiceTask;

import java.util.Arrays;
import java.util.HashMap;

public class ServiceTaskDetailPagerFragmentArgs {
    /**
     * Raw map keyed by argument name. Each getter casts its value back, which relies on fromBundle
     * having stored the matching type under each key.
     */
    private final HashMap arguments = new HashMap();

    private ServiceTaskDetailPagerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ServiceTaskDetailPagerFragmentArgs fromBundle(Bundle bundle) {
        ServiceTaskDetailPagerFragmentArgs result = new ServiceTaskDetailPagerFragmentArgs();
        // The Bundle uses this class loader when it unparcels values. That lets it find the app's
        // ServiceTask class while reading taskArray.
        bundle.setClassLoader(ServiceTaskDetailPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("notificationId")) {
            String notificationId;
            notificationId = bundle.getString("notificationId");
            // A key that is present but holds null is rejected. Only an absent key gets the
            // single-space default below.
            if (notificationId == null) {
                throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("notificationId", notificationId);
        } else {
            result.arguments.put("notificationId", " ");
        }
        if (bundle.containsKey("taskArray")) {
            ServiceTask[] taskArray;
            // getParcelableArray returns a Parcelable[], which cannot be cast to ServiceTask[]. So
            // the elements are copied into a new typed array of the same length; for example, 3
            // parcelables give a ServiceTask[3]. arraycopy throws ArrayStoreException if any
            // element is not a ServiceTask.
            Parcelable[] __array = bundle.getParcelableArray("taskArray");
            if (__array != null) {
                taskArray = new ServiceTask[__array.length];
                System.arraycopy(__array, 0, taskArray, 0, __array.length);
            } else {
                // A stored null array ends up the same as an absent key: getTaskArray returns
                // null.
                taskArray = null;
            }
            result.arguments.put("taskArray", taskArray);
        } else {
            result.arguments.put("taskArray", null);
        }
        if (bundle.containsKey("selectedTaskIndex")) {
            int selectedTaskIndex;
            selectedTaskIndex = bundle.getInt("selectedTaskIndex");
            result.arguments.put("selectedTaskIndex", selectedTaskIndex);
        } else {
            // The default index is 0, so without an explicit index the pager refers to the first
            // task.
            result.arguments.put("selectedTaskIndex", 0);
        }
        if (bundle.containsKey("shouldMarkNotificationAsRead")) {
            boolean shouldMarkNotificationAsRead;
            shouldMarkNotificationAsRead = bundle.getBoolean("shouldMarkNotificationAsRead");
            result.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
        } else {
            result.arguments.put("shouldMarkNotificationAsRead", false);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getNotificationId() {
        return (String) arguments.get("notificationId");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedTaskIndex() {
        // The cast unboxes an Integer. This never sees null, because fromBundle stores a value or
        // a default for every key.
        return (int) arguments.get("selectedTaskIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldMarkNotificationAsRead() {
        return (boolean) arguments.get("shouldMarkNotificationAsRead");
    }

    @SuppressWarnings("unchecked")
    public ServiceTask[] getTaskArray() {
        return (ServiceTask[]) arguments.get("taskArray");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceTaskDetailPagerFragmentArgs that = (ServiceTaskDetailPagerFragmentArgs) object;
        // For instances built by fromBundle these presence checks always agree, so the value
        // comparisons decide equality.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in with multiplier 31, starting from 1; a null notificationId adds 0.
        // For example, a null id gives 31*1+0=31 before the task-array hash is folded in.
        result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getTaskArray());
        result = 31 * result + getSelectedTaskIndex();
        result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ServiceTaskDetailPagerFragmentArgs{"
                + "notificationId=" + getNotificationId()
                + ", taskArray=" + getTaskArray()
                + ", selectedTaskIndex=" + getSelectedTaskIndex()
                + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
                + "}";
    }
}
