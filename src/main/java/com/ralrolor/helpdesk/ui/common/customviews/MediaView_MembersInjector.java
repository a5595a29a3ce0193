/*
 * Sets MediaView's package-visible eventBus field from a Provider, calling the provider once per
 * injectMembers call.
 */
package com.ralrolor.helpdesk.ui.common.customviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MediaView_MembersInjector implements MembersInjector<MediaView> {
    private final Provider<EventBus> eventBusProvider;

    public MediaView_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<MediaView> create(Provider<EventBus> eventBusProvider) {
        return new MediaView_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(MediaView instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance, and it overwrites any earlier
     * value.
     */
    public static void injectEventBus(MediaView instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
