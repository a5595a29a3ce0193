/*
 * Holds the arguments that a customer detail screen receives. fromBundle copies the optional
 * "customer" entry from a Bundle into a private map, and getCustomer reads it back. The map always
 * holds the key after fromBundle, with a null value when the Bundle lacked it. equals, hashCode
 * and toString work only on that one value.
 */
package com.ralrolor.helpdesk.ui.customer.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvalin.ralrolor.backend.Customer;

import java.io.Serializable;
import java.util.HashMap;

public class CustomerDetailFragmentArgs {

    private final HashMap arguments = new HashMap();

    private CustomerDetailFragmentArgs() {

    }

    @NonNull
    public static CustomerDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomerDetailFragmentArgs __result = new CustomerDetailFragmentArgs();
        // The Bundle needs this class's loader to rebuild the Customer object when the entry is
        // read. Without it, reading an app class out of a parcelled Bundle can fail to find the
        // class.
        bundle.setClassLoader(CustomerDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("customer")) {
            // The test is made on the Customer class, not on the stored value, so it gives the
            // same answer every time. It throws only if Customer implements neither interface.
            if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
                Customer customer = (Customer) bundle.get("customer");
                __result.arguments.put("customer", customer);
            } else {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing null, rather than leaving the key out, makes getCustomer return null. It
            // also makes equals' key-presence check agree for every instance built here.
            __result.arguments.put("customer", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Customer getCustomer() {
        return (Customer) arguments.get("customer");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomerDetailFragmentArgs that = (CustomerDetailFragmentArgs) object;
        if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
            return false;
        }
        if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no customer, the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomerDetailFragmentArgs{" + "customer=" + getCustomer() + "}";
    }
}
