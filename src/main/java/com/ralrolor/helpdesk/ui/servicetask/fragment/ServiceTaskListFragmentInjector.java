/*
 * Fills the list fragment's dependency fields from outside the class. Each static method assigns
 * its argument to exactly one field of the given fragment, with no checks, so a null is stored as
 * given. No method reads another method's field, so the methods can be called in any order.
 * Several field names differ from their parameter names or types, as noted below, so search by
 * field name when tracing where a dependency is used.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.ConnectionListener;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.migration.AppMigration;

import agent.CurrentAgentViewModel;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskListFragmentInjector {
    public static void injectAgent(ServiceTaskListFragment serviceTaskListFragment, Agent agent) {
        serviceTaskListFragment.agent = agent;
    }

    public static void injectAppUpdate(ServiceTaskListFragment serviceTaskListFragment, AppUpdate appUpdate) {
        serviceTaskListFragment.appUpdate = appUpdate;
    }

    public static void injectErrorUiState(ServiceTaskListFragment fragment, ErrorUiState errorUiState) {
        fragment.errorUiState = errorUiState;
    }

    public static void injectEventBus(ServiceTaskListFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    /**
     * The parameter is named migration, but it is written to the field appMigration.
     */
    public static void injectMigration(ServiceTaskListFragment serviceTaskListFragment, AppMigration migration) {
        serviceTaskListFragment.appMigration = migration;
    }

    public static void injectFactory(ServiceTaskListFragment fragment, ViewModelProvider.Factory factory) {
        fragment.factory = factory;
    }

    /**
     * Stores a ConnectionListener in the field named periodicSyncHelper.
     */
    public static void injectPeriodicSyncHelper(ServiceTaskListFragment fragment, ConnectionListener periodicSyncHelper) {
        fragment.periodicSyncHelper = periodicSyncHelper;
    }

    public static void injectProgressUiState(ServiceTaskListFragment fragment, ObservableFlag progressUiState) {
        fragment.progressUiState = progressUiState;
    }

    public static void injectUserAbilities(ServiceTaskListFragment serviceTaskListFragment, UserAbilities userAbilities) {
        serviceTaskListFragment.userAbilities = userAbilities;
    }

    /**
     * Stores a CurrentAgentViewModel in the field named userSettingUiState.
     */
    public static void injectUserSettingUiState(ServiceTaskListFragment fragment, CurrentAgentViewModel userSettingUiState) {
        fragment.userSettingUiState = userSettingUiState;
    }
}
