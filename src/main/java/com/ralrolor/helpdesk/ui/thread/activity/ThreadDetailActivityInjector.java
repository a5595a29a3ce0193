/*
 * Static setters that hand ThreadDetailActivity its attachment picker, user abilities, agent type
 * and attachment uploader view-model factory. Each assigns one package-visible field and nothing
 * else, so they can run in any order before the activity uses those fields.
 */
package com.ralrolor.helpdesk.ui.thread.activity;

import app.attachment.AttachmentUploaderViewModel;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class ThreadDetailActivityInjector {

    public static void injectAttachmentManager(ThreadDetailActivity object, AttachmentPicker value) {
        object.attachmentHelper = value;
    }

    public static void injectUserAbilities(ThreadDetailActivity object, UserAbilities value) {
        object.userAbilities = value;
    }

    public static void injectAgentType(ThreadDetailActivity object, AgentType value) {
        object.agentType = value;
    }

    public static void injectCallbacks(ThreadDetailActivity object, AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory value) {
        object.factory = value;
    }

}
