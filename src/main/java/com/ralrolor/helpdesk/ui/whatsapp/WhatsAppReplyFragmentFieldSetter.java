/*
 * Static setters that assign an EventBus, a view model factory and user abilities to fields of a
 * WhatsAppReplyFragment, each as one overwrite.
 */
package com.ralrolor.helpdesk.ui.whatsapp;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.UserAbilities;

import org.greenrobot.eventbus.EventBus;

public final class WhatsAppReplyFragmentFieldSetter {

    public static void injectEventBus(WhatsAppReplyFragment instance, EventBus _eventBus) {
        instance.eventBus = _eventBus;
    }

    public static void injectViewModelFactory(WhatsAppReplyFragment instance,
            ViewModelProvider.Factory _factory) {
        // The fragment keeps its view model factory in the field named factory.
        instance.factory = _factory;
    }

    public static void injectUserAbilities(WhatsAppReplyFragment instance,
            UserAbilities _userAbilities) {
        instance.userAbilities = _userAbilities;
    }
}
