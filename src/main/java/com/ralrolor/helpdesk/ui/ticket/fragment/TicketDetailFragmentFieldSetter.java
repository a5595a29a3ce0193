/*
 * Static setters that fill a TicketDetailFragment's dependency fields one at a time, each a plain
 * assignment with no null check or ordering rule. Two of them accept an FdClient but write to
 * different fields, apiClient and client, so both must be called for the fragment to hold a client
 * in each. The remaining setters cover attachment picking, feature flags, the event bus,
 * marketplace apps, user abilities and the view model factory.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.AbstractFeatureFlagManager;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.marketplace.MarketplaceAppStore;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;

public final class TicketDetailFragmentFieldSetter {

    public static void injectAttachmentHelper(TicketDetailFragment instance,
            AttachmentPicker _attachmentHelper) {
        instance.attachmentHelper = _attachmentHelper;
    }


    /**
     * Fills apiClient only; the separate client field is set by injectDetailFdClient.
     */
    public static void injectFdClient(TicketDetailFragment instance, FdClient _apiClient) {
        instance.apiClient = _apiClient;
    }

    public static void injectActivityComponent(TicketDetailFragment instance, ErrorUiState _dependency) {
        // The ErrorUiState is stored in errorUiState.
        instance.errorUiState = _dependency;
    }

    public static void injectViewModelFactory(TicketDetailFragment instance,
            ViewModelProvider.Factory _viewModelFactory) {
        // The fragment names this field factory, not viewModelFactory as the other fragments do.
        instance.factory = _viewModelFactory;
    }

    /**
     * Writes the second FdClient field, client, independent of apiClient.
     */
    public static void injectDetailFdClient(TicketDetailFragment instance, FdClient _client) {
        instance.client = _client;
    }

    public static void injectFeatureFlagManager(TicketDetailFragment instance,
            AbstractFeatureFlagManager _featureFlagManager) {
        instance.featureFlagManager = _featureFlagManager;
    }

    public static void injectEventBus(TicketDetailFragment instance,
            EventBus _eventBus) {
        // The EventBus is stored in globalEventBus.
        instance.globalEventBus = _eventBus;
    }
    /**
     * The marketplace store is kept in the field marketplaceStore.
     */
    public static void injectMarketplaceClient(TicketDetailFragment instance, MarketplaceAppStore marketplaceClient) {
        instance.marketplaceStore = marketplaceClient;
    }

    public static void injectUserAbilities(TicketDetailFragment instance,
            UserAbilities _userAbilities) {
        instance.userAbilities = _userAbilities;
    }
}
