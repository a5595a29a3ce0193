/*
 * Static setters through which SignatureBottomSheetFragment receives its view-model factory and
 * agent type; each assigns one package-visible field and does nothing else.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;

public final class SignatureBottomSheetFragmentInjector {

    public static void injectViewModelFactory(SignatureBottomSheetFragment object, ViewModelProvider.Factory value) {
        object.factory = value;
    }

    public static void injectAgentType(SignatureBottomSheetFragment object, AgentType value) {
        object.agentType = value;
    }

}
