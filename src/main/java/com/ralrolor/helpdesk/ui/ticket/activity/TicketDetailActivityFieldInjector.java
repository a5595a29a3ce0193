/*
 * Writes three dependencies into a TicketDetailActivityKt: the attachment picker, the event bus
 * and a NotificationTicketViewModelFactory. Each is set by one direct field assignment with no
 * checks.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NotificationTicketViewModel;
import com.dorvalin.attachment.util.AttachmentPicker;

public final class TicketDetailActivityFieldInjector {

    public static void injectAttachmentHelper(
            final TicketDetailActivityKt target,
            final AttachmentPicker attachmentHelper
    ) {
        target.attachmentHelper = attachmentHelper;
    }

    /**
     * The registry is stored in the field eventBus.
     */
    public static void injectEventBusRegistry(
            final TicketDetailActivityKt target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    /**
     * This target takes the concrete NotificationTicketViewModelFactory type rather than
     * ViewModelProvider.Factory, which the other setters in this package take, and stores it in
     * the field factory.
     */
    public static void injectTicketDetailDependency(
            final TicketDetailActivityKt target,
            final NotificationTicketViewModel.NotificationTicketViewModelFactory notificationTicketViewModelFactory
    ) {
        target.factory = notificationTicketViewModelFactory;
    }
}
