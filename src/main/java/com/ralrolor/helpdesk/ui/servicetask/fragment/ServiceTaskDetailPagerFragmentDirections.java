/*
 * Builds the navigation actions that leave the task detail pager. toNotifications is a bare action
 * with no arguments. The other three actions (customer, edit, and a self navigation) are builders
 * that keep values from chainable setters in a private map. Their getArguments turns that map into
 * the Bundle passed to the destination, writing a default for every unset key. getActionId
 * supplies the action resource, and equals and hashCode include it alongside the arguments.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.forms.FormType;
import com.dorvalin.ralrolor.backend.Customer;
import com.dorvalin.ralrolor.backend.ServiceTask;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ServiceTaskDetailPagerFragmentDirections {
    /**
     * This action carries no arguments, so an ActionOnlyNavDirections holding just the action id
     * is enough.
     */
    public static NavDirections toNotifications() {
        return new ActionOnlyNavDirections(R.id.actionDetailToNotifications);
    }

    /**
     * Returns an empty builder. If setCustomer is never called, getArguments writes a null
     * customer.
     */
    public static ActionDetailToCustomer toCustomer() {
        return new ActionDetailToCustomer();
    }

    public static ActionDetailToEdit toEdit() {
        return new ActionDetailToEdit();
    }

    public static ActionTaskDetailPagerFragmentSelf toSelf() {
        return new ActionTaskDetailPagerFragmentSelf();
    }

    /**
     * Argument builder for the customer action, with a single optional customer value.
     */
    public static class ActionDetailToCustomer implements NavDirections {
        /**
         * Holds only the keys a setter has written. An absent key tells getArguments to write its
         * default.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDetailToCustomer() {
        }

        @SuppressWarnings("unchecked")
        public ActionDetailToCustomer setCustomer(Customer customer) {
            this.arguments.put("customer", customer);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("customer")) {
                Customer customer = (Customer) arguments.get("customer");
                // Chooses how to store the value. A Parcelable type is written with putParcelable;
                // a null value also takes this branch, since casting null succeeds. Otherwise a
                // Serializable type is written with putSerializable, and any other type throws.
                // The type test depends only on Customer.class, so every non-null customer takes
                // the same branch.
                if (Parcelable.class.isAssignableFrom(Customer.class) || customer == null) {
                    __outArguments.putParcelable("customer", (Parcelable) Parcelable.class.cast(customer));
                } else if (Serializable.class.isAssignableFrom(Customer.class)) {
                    __outArguments.putSerializable("customer", (Serializable) Serializable.class.cast(customer));
                } else {
                    throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no customer set, the Bundle still gets the key, holding null. The
                // destination therefore sees the key present with a null value.
                __outArguments.putSerializable("customer", null);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.actionDetailToCustomer;
        }

        @SuppressWarnings("unchecked")
        public Customer getCustomer() {
            // Returns null when setCustomer was never called.
            return (Customer) arguments.get("customer");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDetailToCustomer that = (ActionDetailToCustomer) object;
            if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
                return false;
            }
            if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
                return false;
            }
            // Two builders with equal customers are equal only if their action ids also match.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDetailToCustomer(actionId=" + getActionId() + "){"
                    + "customer=" + getCustomer()
                    + "}";
        }
    }

    /**
     * Argument builder for the pager navigating to itself. It carries the same four arguments that
     * ServiceTaskDetailPagerFragmentArgs reads back.
     */
    public static class ActionTaskDetailPagerFragmentSelf implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionTaskDetailPagerFragmentSelf() {
        }

        @SuppressWarnings("unchecked")
        public ActionTaskDetailPagerFragmentSelf setNotificationId(String notificationId) {
            // Rejects null here so the non-null rule is enforced at build time. This matches the
            // check in fromBundle.
            if (notificationId == null) {
                throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("notificationId", notificationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionTaskDetailPagerFragmentSelf setSelectedTaskIndex(int selectedTaskIndex) {
            this.arguments.put("selectedTaskIndex", selectedTaskIndex);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionTaskDetailPagerFragmentSelf setShouldMarkNotificationAsRead(boolean shouldMarkNotificationAsRead) {
            this.arguments.put("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionTaskDetailPagerFragmentSelf setTaskArray(ServiceTask[] taskArray) {
            this.arguments.put("taskArray", taskArray);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Writes all four keys even when they are unset. The defaults are a single space, a
            // null array, 0 and false, the same values fromBundle substitutes for missing keys. An
            // unset builder and a missing key therefore read back identically.
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("notificationId")) {
                String notificationId = (String) arguments.get("notificationId");
                __outArguments.putString("notificationId", notificationId);
            } else {
                __outArguments.putString("notificationId", " ");
            }
            if (arguments.containsKey("taskArray")) {
                ServiceTask[] taskArray = (ServiceTask[]) arguments.get("taskArray");
                // A ServiceTask[] is passed where a Parcelable[] is expected, which Java array
                // covariance allows. fromBundle then copies it back into a ServiceTask[].
                __outArguments.putParcelableArray("taskArray", taskArray);
            } else {
                __outArguments.putParcelableArray("taskArray", null);
            }
            if (arguments.containsKey("selectedTaskIndex")) {
                // Unboxes the stored Integer. This only runs after containsKey, so the value came
                // from setSelectedTaskIndex.
                int selectedTaskIndex = (int) arguments.get("selectedTaskIndex");
                __outArguments.putInt("selectedTaskIndex", selectedTaskIndex);
            } else {
                __outArguments.putInt("selectedTaskIndex", 0);
            }
            if (arguments.containsKey("shouldMarkNotificationAsRead")) {
                boolean shouldMarkNotificationAsRead = (boolean) arguments.get("shouldMarkNotificationAsRead");
                __outArguments.putBoolean("shouldMarkNotificationAsRead", shouldMarkNotificationAsRead);
            } else {
                __outArguments.putBoolean("shouldMarkNotificationAsRead", false);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.actionTaskDetailPagerFragmentSelf;
        }

        @SuppressWarnings("unchecked")
        public String getNotificationId() {
            return (String) arguments.get("notificationId");
        }

        @SuppressWarnings("unchecked")
        public int getSelectedTaskIndex() {
            // Precondition: setSelectedTaskIndex must have been called. Otherwise the map returns
            // null and unboxing it throws NullPointerException; getArguments is the path that
            // supplies the 0 default.
            return (int) arguments.get("selectedTaskIndex");
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldMarkNotificationAsRead() {
            // Same precondition as getSelectedTaskIndex: without setShouldMarkNotificationAsRead,
            // unboxing the missing value throws.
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
            ActionTaskDetailPagerFragmentSelf that = (ActionTaskDetailPagerFragmentSelf) object;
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
            // Compares the action id last, after all four arguments.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getTaskArray());
            result = 31 * result + getSelectedTaskIndex();
            result = 31 * result + (getShouldMarkNotificationAsRead() ? 1 : 0);
            // The action id is the final term, so the hash matches equals, which also compares it.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTaskDetailPagerFragmentSelf(actionId=" + getActionId() + "){"
                    + "notificationId=" + getNotificationId()
                    + ", taskArray=" + getTaskArray()
                    + ", selectedTaskIndex=" + getSelectedTaskIndex()
                    + ", shouldMarkNotificationAsRead=" + getShouldMarkNotificationAsRead()
                    + "}";
        }
    }

    /**
     * Argument builder for the edit action, carrying one optional FormType.
     */
    public static class ActionDetailToEdit implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDetailToEdit() {
        }

        @SuppressWarnings("unchecked")
        public ActionDetailToEdit setFormType(FormType formType) {
            // Stores the value without a null check. A null form type is written through the
            // Parcelable branch in getArguments.
            this.arguments.put("formType", formType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("formType")) {
                FormType formType = (FormType) arguments.get("formType");
                // Uses the same dispatch as the customer action. If FormType implemented neither
                // Parcelable nor Serializable, every non-null value would throw
                // UnsupportedOperationException here.
                if (Parcelable.class.isAssignableFrom(FormType.class) || formType == null) {
                    __outArguments.putParcelable("formType", (Parcelable) Parcelable.class.cast(formType));
                } else if (Serializable.class.isAssignableFrom(FormType.class)) {
                    __outArguments.putSerializable("formType", (Serializable) Serializable.class.cast(formType));
                } else {
                    throw new UnsupportedOperationException(FormType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset form type is written as a null entry under the key, so the key is
                // always present in the Bundle.
                __outArguments.putSerializable("formType", null);
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.actionDetailToEdit;
        }

        @SuppressWarnings("unchecked")
        public FormType getFormType() {
            return (FormType) arguments.get("formType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDetailToEdit that = (ActionDetailToEdit) object;
            if (arguments.containsKey("formType") != that.arguments.containsKey("formType")) {
                return false;
            }
            if (getFormType() != null ? !getFormType().equals(that.getFormType()) : that.getFormType() != null) {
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
            result = 31 * result + (getFormType() != null ? getFormType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDetailToEdit(actionId=" + getActionId() + "){"
                    + "formType=" + getFormType()
                    + "}";
        }
    }
}
