/*
 * Dagger module that supplies a NotificationServiceViewModel built from injected controllers and
 * stores, and a NotificationUtil bound to the Context passed to the module's constructor. The two
 * provides methods draw their Context from different places: the graph for the view model, and the
 * module's own field for the util.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationServiceViewModel;
import com.ralrolor.helpdesk.ui.notification.service.NotificationUtil;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import dagger.Provides;

@dagger.Module
public class FDFirebaseMessagingServiceModule {
    /**
     * Held for the module's lifetime and read only by notificationUtil. The view model instead
     * receives whatever Context the graph binds, which may be a different object.
     */
    private final Context serviceCtx;

    public FDFirebaseMessagingServiceModule(Context serviceCtx){
        this.serviceCtx = serviceCtx;
    }

    @Provides
    NotificationServiceViewModel notificationServiceViewModel(SettingsController settingsController,
                                                              NotificationController notificationController,
                                                              DeviceController deviceController,
                                                              Context ctx,
                                                              DomainUrlStore domainUrlStore){
     // The constructor argument order here is settings, notification, device, Context, domain URL
     // store, the same as this method's parameters.
     return   new NotificationServiceViewModel(settingsController,notificationController,deviceController,ctx,domainUrlStore);
    }

    @Provides
    NotificationUtil notificationUtil(SettingStore settingStore){
      // Uses serviceCtx rather than a graph-bound Context, so the intended Context must be
      // supplied when the module is constructed.
      return   new NotificationUtil(serviceCtx,settingStore);
    }
}
