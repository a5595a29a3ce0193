/*
 * Gives the service task detail fragment its nine dependencies, one static method each. Each
 * method writes its argument directly into one fragment field, with no null check and no return
 * value. A repeated call overwrites the earlier value, and each field must be reachable from this
 * package.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import app.taskdetail.TaskDetailListViewUiState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.marketplace.MarketplaceAppStore;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDetailFragmentInjector {

    public static void injectAgentType(ServiceTaskDetailFragment serviceDetailFragment, AgentType agentType) {
        serviceDetailFragment.agentType = agentType;
    }

    public static void injectAttachmentUtil(ServiceTaskDetailFragment serviceDetailFragment,
                                            AttachmentPicker attachmentHelper) {
        // The AttachmentPicker is stored in the attachmentHelper field.
        serviceDetailFragment.attachmentHelper = attachmentHelper;
    }

    public static void injectClient(ServiceTaskDetailFragment serviceDetailFragment, FdClient client) {
        // The FdClient goes into the fragment's client field.
        serviceDetailFragment.client = client;
    }

    public static void injectPresenter(ServiceTaskDetailFragment serviceDetailFragment, ErrorUiState errorUiState) {
        // The ErrorUiState passed here lands in errorUiState.
        serviceDetailFragment.errorUiState = errorUiState;
    }

    public static void injectRouter(ServiceTaskDetailFragment serviceDetailFragment, EventBus globalEventBus) {
        // Stores the event bus in globalEventBus.
        serviceDetailFragment.globalEventBus = globalEventBus;
    }

    public static void injectUseCase(ServiceTaskDetailFragment serviceDetailFragment, TaskDetailListViewUiState useCase) {
        // The TaskDetailListViewUiState given as useCase becomes listViewUiState.
        serviceDetailFragment.listViewUiState = useCase;
    }

    public static void injectMarketplace(ServiceTaskDetailFragment serviceDetailFragment,
                                         MarketplaceAppStore marketplaceStore) {
        // Sets marketplaceStore from the store passed in.
        serviceDetailFragment.marketplaceStore = marketplaceStore;
    }

    public static void injectUserAbilities(ServiceTaskDetailFragment serviceDetailFragment,
                                           UserAbilities userAbilities) {
        // The UserAbilities object goes into the userAbilities field.
        serviceDetailFragment.userAbilities = userAbilities;
    }

    public static void injectViewModelFactory(ServiceTaskDetailFragment serviceDetailFragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        // Stores the factory in viewModelFactory, replacing any earlier one.
        serviceDetailFragment.viewModelFactory = viewModelFactory;
    }
}
