/*
 * Writes each of eight dependencies of a MoreOptionFragment straight into one of its fields, using
 * one static method per field. The methods perform no checks and require no order of calls.
 */
package com.ralrolor.helpdesk.ui.more.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;

import agent.CurrentAgentViewModel;

import featureflag.FeatureFlagStore;

import org.greenrobot.eventbus.EventBus;

public final class MoreOptionFragmentInjector {
  public static void injectAgent(MoreOptionFragment instance, Agent agent) {
    instance.agent = agent;
  }

  public static void injectEventBus(MoreOptionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(MoreOptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The view-model factory lands in the fragment's field named factory.
    instance.factory = viewModelFactory;
  }

  public static void injectFdClient(MoreOptionFragment instance, FdClient fdClient) {
    instance.fdClient = fdClient;
  }

  /**
   * injectTracker writes the featureFlagPreference field from a FeatureFlagStore.
   */
  public static void injectTracker(MoreOptionFragment instance,
      FeatureFlagStore featureFlagPreference) {
    instance.featureFlagPreference = featureFlagPreference;
  }

  public static void injectFeatureFlags(MoreOptionFragment instance, RemoteConfigReader feature) {
    // The RemoteConfigReader goes into featureFlags, a separate field from the FeatureFlagStore
    // that injectTracker sets.
    instance.featureFlags = feature;
  }

  public static void injectUserAbilities(MoreOptionFragment instance, UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  /**
   * injectHandler writes the userSettingUiState field with a CurrentAgentViewModel.
   */
  public static void injectHandler(MoreOptionFragment instance,
      CurrentAgentViewModel userSettingUiState) {
    instance.userSettingUiState = userSettingUiState;
  }
}
