/*
 * Static setters that write a CustomerDetailFragment's dependencies straight into its fields: the
 * view model factory, the agent type, the event bus, the list UI state and the progress flag. Each
 * method only assigns the value it is given. Nothing here checks for null or requires the calls in
 * any order.
 */
package com.ralrolor.helpdesk.ui.customer.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import org.greenrobot.eventbus.EventBus;

import customerstate.CustomerDetailUiState;

public final class CustomerDetailFragmentInjector {

  public static void injectViewModelFactory(CustomerDetailFragment target, ViewModelProvider.Factory factory) {
    // Direct field writes need these fields of CustomerDetailFragment to be visible from this
    // package.
    target.factory = factory;
  }

  public static void injectAgentType(CustomerDetailFragment target, AgentType agentType) {
    target.agentType = agentType;
  }

  public static void injectEventBus(CustomerDetailFragment target, EventBus field) {
    target.eventBus = field;
  }

  public static void injectListState(CustomerDetailFragment target, CustomerDetailUiState field) {
    target.listState = field;
  }

  public static void injectProgressState(CustomerDetailFragment target, ObservableFlag field) {
    target.progressState = field;
  }
}
