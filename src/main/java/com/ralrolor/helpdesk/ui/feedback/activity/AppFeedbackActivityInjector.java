/*
 * Static setters that copy injected dependencies into the fields of an AppFeedbackActivity, one
 * field per setter, with no checks on the values.
 */
package com.ralrolor.helpdesk.ui.feedback.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import org.greenrobot.eventbus.EventBus;

public final class AppFeedbackActivityInjector {
   public static void setAgentType(AppFeedbackActivity $instance, AgentType agentType) {
      $instance.agentType = agentType;
   }

   /**
    * The AttachmentsUiState is stored in attachmentsUiState, even though the parameter is called
    * eventSource.
    */
   public static void setEventSource(AppFeedbackActivity $instance, AttachmentsUiState eventSource) {
      $instance.attachmentsUiState = eventSource;
   }

   public static void setCallback(AppFeedbackActivity $instance, EventBus eventBus) {
      $instance.eventBus = eventBus;
   }

   public static void setViewModelFactory(AppFeedbackActivity $instance, ViewModelProvider.Factory viewModelFactory) {
      $instance.factory = viewModelFactory;
   }
}
