/*
 * Holds the navigation arguments for the service-task edit screen: two optional strings, taskId
 * and statusId, kept in one map keyed by argument name. fromBundle copies them out of a Bundle,
 * toBundle writes them back, and Builder assembles a new set or copies an existing one. A key that
 * was never set stays out of the map, while one set to null is stored with a null value. Both
 * cases make the getters return null, but equals and toBundle tell them apart.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceTaskEditFragmentArgs implements NavArgs {

    /**
     * Raw map from argument name to value; key presence, not a non-null value, marks an argument
     * as supplied.
     */
    private final HashMap arguments = new HashMap();

    private ServiceTaskEditFragmentArgs() {
    }

    private ServiceTaskEditFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ServiceTaskEditFragmentArgs fromBundle(Bundle bundle) {
        ServiceTaskEditFragmentArgs result = new ServiceTaskEditFragmentArgs();
        // Points the Bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(ServiceTaskEditFragmentArgs.class.getClassLoader());
        // A missing key is skipped rather than stored as null, so absence survives the copy into
        // this object.
        if (bundle.containsKey("taskId")) {
            String taskId;
            taskId = bundle.getString("taskId");
            result.arguments.put("taskId", taskId);
        }
        if (bundle.containsKey("statusId")) {
            String statusId;
            statusId = bundle.getString("statusId");
            result.arguments.put("statusId", statusId);
        }
        return result;
    }

    public String getTaskId() {
        return (String) arguments.get("taskId");
    }

    public String getStatusId() {
        return (String) arguments.get("statusId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so fromBundle followed by toBundle gives back
        // the same keys.
        if (arguments.containsKey("taskId")) {
            String taskId = (String) arguments.get("taskId");
            __result.putString("taskId", taskId);
        }
        if (arguments.containsKey("statusId")) {
            String statusId = (String) arguments.get("statusId");
            __result.putString("statusId", statusId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceTaskEditFragmentArgs that = (ServiceTaskEditFragmentArgs) object;
        // Presence is compared as well as value, so args with taskId set to null are not equal to
        // args with no taskId.
        if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
            return false;
        }
        if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
            return false;
        }
        if (arguments.containsKey("statusId") != that.arguments.containsKey("statusId")) {
            return false;
        }
        if (getStatusId() != null ? !getStatusId().equals(that.getStatusId()) : that.getStatusId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses values only, so those two cases hash alike, which equals allows. Example: taskId
        // "a", statusId absent gives 31 * (31 + 97) + 0 = 3968.
        result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
        result = 31 * result + (getStatusId() != null ? getStatusId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent and null arguments both print as null here.
        return "ServiceTaskEditFragmentArgs{"
                + "taskId=" + getTaskId()
                + ", statusId=" + getStatusId()
                + "}";
    }

    public static class Builder {

        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the entries into this Builder's own map, so setters called on it leave the
         * original args unchanged.
         */
        public Builder(ServiceTaskEditFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public ServiceTaskEditFragmentArgs build() {
            // The private constructor copies the map again, so further setter calls on this
            // Builder do not alter args it already built.
            ServiceTaskEditFragmentArgs result = new ServiceTaskEditFragmentArgs(arguments);
            return result;
        }

        public Builder setTaskId(String taskId) {
            this.arguments.put("taskId", taskId);
            return this;
        }

        public Builder setStatusId(String statusId) {
            this.arguments.put("statusId", statusId);
            return this;
        }

        public String getTaskId() {
            return (String) arguments.get("taskId");
        }

        public String getStatusId() {
            return (String) arguments.get("statusId");
        }
    }
}
