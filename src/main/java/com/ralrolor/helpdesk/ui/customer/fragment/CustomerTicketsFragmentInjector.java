/*
 * Static setters that write injected dependencies into the fields of a CustomerTicketsFragment.
 * Each setter assigns exactly one field, keeps no state and accepts null. A second call to the
 * same setter replaces the earlier value.
 */
package com.ralrolor.helpdesk.ui.customer.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.customer.adapter.CustomerTicketsAdapter;

import com.bralelio.errors.ErrorUiState;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;

public final class CustomerTicketsFragmentInjector {
   public static void setTicketsAdapter(CustomerTicketsFragment $instance, CustomerTicketsAdapter adapter) {
      $instance.adapter = adapter;
   }

   /**
    * The AgentType is stored as given. Which kind of agent the fragment serves depends on whatever
    * the injector passes here.
    */
   public static void setAgentType(CustomerTicketsFragment $instance, AgentType agentType) {
      $instance.agentType = agentType;
   }

   /**
    * The ErrorUiState argument is stored in errorState.
    */
   public static void setTicketsEventSource(CustomerTicketsFragment $instance, ErrorUiState errorState) {
      $instance.errorState = errorState;
   }

   public static void setTicketsCallback(CustomerTicketsFragment $instance, EventBus eventBus) {
      $instance.eventBus = eventBus;
   }

   public static void setTicketsViewModelFactory(CustomerTicketsFragment $instance, ViewModelProvider.Factory viewModelFactory) {
      $instance.factory = viewModelFactory;
   }

   public static void setTicketsStateHolder(CustomerTicketsFragment $instance, ObservableFlag progressState) {
      $instance.progressState = progressState;
   }

   /**
    * The HomeCustomerTicketsListUiState is written to the fragment's field named state, even
    * though the parameter is called listener.
    */
   public static void setTicketsListener(CustomerTicketsFragment $instance, HomeCustomerTicketsListUiState listener) {
      $instance.state = listener;
   }
}
