/*
 * Writes each injected dependency straight into one field of a HomeActivity, with one static
 * method per field. The methods keep no state of their own, check nothing for null and can run in
 * any order; calling one again with the same target overwrites the field. The parameter type, not
 * the method name, tells which field a call sets.
 */
package com.ralrolor.helpdesk.ui.home.activity;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.marketplace.MarketplaceAppStore;

import com.bralelio.errors.ErrorUiState;

/**
 * Sets injected dependencies into the fields of {@link HomeActivity}.
 */
public final class HomeActivityFieldSetters {

    public static void setAgent(HomeActivity injectionTarget, Agent value) {
        injectionTarget.currentAgent = value;
    }

    public static void setDeviceStore(HomeActivity injectionTarget, DeviceStore value) {
        injectionTarget.deviceStore = value;
    }

    /**
     * The ErrorUiState is stored in the errorState field.
     */
    public static void setSessionComponent(HomeActivity injectionTarget,
            ErrorUiState value) {
        injectionTarget.errorState = value;
    }

    /**
     * The MarketplaceAppStore passed in is stored as is in marketplaceAppStore; no client object
     * is built here.
     */
    public static void setMarketplaceClient(HomeActivity injectionTarget,
            MarketplaceAppStore value) {
        injectionTarget.marketplaceAppStore = value;
    }

    /**
     * The ObservableFlag goes into the field named loadingFlag.
     */
    public static void setPresenter(HomeActivity injectionTarget, ObservableFlag value) {
        injectionTarget.loadingFlag = value;
    }

    public static void setUserAbilities(HomeActivity injectionTarget, UserAbilities value) {
        injectionTarget.userAbilities = value;
    }
}
