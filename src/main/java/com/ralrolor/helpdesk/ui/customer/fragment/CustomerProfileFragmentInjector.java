/*
 * Static setters that copy injected dependencies into the fields of a CustomerProfileFragment, one
 * field per setter. Each call overwrites its field and checks no argument.
 */
package com.ralrolor.helpdesk.ui.customer.fragment;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.dorvalin.ralrolor.backend.FormField;

import com.bralelio.errors.ErrorUiState;

import org.greenrobot.eventbus.EventBus;

public final class CustomerProfileFragmentInjector {
   public static void setProfileEventSource(CustomerProfileFragment $instance, ErrorUiState errorState) {
      $instance.errorState = errorState;
   }

   public static void setProfileCallback(CustomerProfileFragment $instance, EventBus eventBus) {
      $instance.eventBus = eventBus;
   }

   public static void setProfileViewModelFactory(CustomerProfileFragment $instance, ViewModelProvider.Factory viewModelFactory) {
      $instance.factory = viewModelFactory;
   }

   /**
    * Only the list reference is stored. The caller and the fragment therefore share one
    * ObservableArrayList, and changes made by either side are visible to both.
    */
   public static void setFormFields(CustomerProfileFragment $instance, ObservableArrayList<FormField> items) {
      $instance.items = items;
   }

   public static void setProfileStateHolder(CustomerProfileFragment $instance, ObservableFlag progressState) {
      $instance.progressState = progressState;
   }
}
