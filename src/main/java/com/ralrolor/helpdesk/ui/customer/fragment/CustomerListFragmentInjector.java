/*
 * Static setters that each write one injected dependency straight into a field of the given
 * CustomerListFragment. Every setter assigns a single field and keeps nothing of its own, so a
 * later call overwrites the earlier value. The fragment sees a value only after its setter has
 * run. No argument is checked, so a null is stored as given.
 */
package com.ralrolor.helpdesk.ui.customer.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;
import com.dorvalin.ralrolor.backend.UserAbilities;

import com.bralelio.errors.ErrorUiState;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;

public final class CustomerListFragmentInjector {
   public static void setCustomerListAdapter(CustomerListFragment $instance, CustomerListAdapter adapter) {
      $instance.adapter = adapter;
   }

   /**
    * The ErrorUiState passed here ends up in errorState, whatever the setter's name suggests.
    */
   public static void setCustomerListEventSource(CustomerListFragment $instance, ErrorUiState errorState) {
      $instance.errorState = errorState;
   }

   /**
    * The fragment's eventBus field receives the shared EventBus. The same bus object is held by
    * the caller and the fragment.
    */
   public static void setCustomerListCallback(CustomerListFragment $instance, EventBus eventBus) {
      $instance.eventBus = eventBus;
   }

   public static void setCustomerListViewModelFactory(CustomerListFragment $instance, ViewModelProvider.Factory viewModelFactory) {
      $instance.factory = viewModelFactory;
   }

   public static void setCustomerListStateHolder(CustomerListFragment $instance, ObservableFlag progressState) {
      $instance.progressState = progressState;
   }

   /**
    * The HomeCustomerListUiState is stored in listState.
    */
   public static void setCustomerListListener(CustomerListFragment $instance, HomeCustomerListUiState listener) {
      // The value is written to the fragment's field named state.
      $instance.state = listener;
   }

   public static void setUserAbilities(CustomerListFragment $instance, UserAbilities userAbilities) {
      $instance.userAbilities = userAbilities;
   }
}
