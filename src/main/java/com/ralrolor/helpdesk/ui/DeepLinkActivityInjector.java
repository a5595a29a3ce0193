/*
 * Sets six fields of a DeepLinkActivity, one per static method. Each is a plain assignment with no
 * checks and no order between the methods. Several method names differ from the fields they fill:
 * setLifecycleTracker stores eventBus, setSessionManager stores progressUiState, setNavigator
 * stores errorUiState and setBiometricHandler stores bioMetricStore.
 */
package com.ralrolor.helpdesk.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.biometric.BiometricPrefs;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import com.bralelio.errors.ErrorUiState;

import org.greenrobot.eventbus.EventBus;

public final class DeepLinkActivityInjector {
  /**
   * The stored Context is whatever the caller passes; the activity keeps this reference in its own
   * field.
   */
  public static void setContext(DeepLinkActivity instance, Context context) {
    instance.context = context;
  }

  public static void setViewModelFactory(DeepLinkActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void setLifecycleTracker(DeepLinkActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setSessionManager(DeepLinkActivity instance,
      ObservableFlag progressUiState) {
    instance.progressUiState = progressUiState;
  }

  /**
   * Stores the ErrorUiState in the activity's errorUiState field.
   */
  public static void setNavigator(DeepLinkActivity instance, ErrorUiState errorUiState) {
    instance.errorUiState = errorUiState;
  }

  /**
   * The BiometricPrefs object lands in the bioMetricStore field, so look for that field name when
   * tracing its use.
   */
  public static void setBiometricHandler(DeepLinkActivity instance, BiometricPrefs bioMetricStore) {
    instance.bioMetricStore = bioMetricStore;
  }
}
