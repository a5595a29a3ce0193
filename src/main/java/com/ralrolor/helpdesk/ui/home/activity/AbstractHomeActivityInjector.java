/*
 * Static setters that write the networking client, the domain URL store, the EventBus, the
 * ViewModel factory and the remote config reader into fields of an AbstractHomeActivity. Each
 * setter overwrites one field and does no checking.
 */
package com.ralrolor.helpdesk.ui.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;

import org.greenrobot.eventbus.EventBus;

public final class AbstractHomeActivityInjector {
   public static void setClient(AbstractHomeActivity $instance, FdClient client) {
      $instance.client = client;
   }

   /**
    * The store is written to the field named domainStore.
    */
   public static void setDomainUrlStore(AbstractHomeActivity $instance, DomainUrlStore domainUrlStore) {
      $instance.domainStore = domainUrlStore;
   }

   public static void setCallback(AbstractHomeActivity $instance, EventBus eventBus) {
      $instance.eventBus = eventBus;
   }

   public static void setViewModelFactory(AbstractHomeActivity $instance, ViewModelProvider.Factory viewModelFactory) {
      $instance.factory = viewModelFactory;
   }

   /**
    * The RemoteConfigReader is written to remoteConfig, even though the setter is named
    * setFeatureFlags.
    */
   public static void setFeatureFlags(AbstractHomeActivity $instance, RemoteConfigReader featureFlags) {
      $instance.remoteConfig = featureFlags;
   }
}
