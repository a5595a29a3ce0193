/*
 * Static helper that stores an AttachmentPicker in a ServiceTaskHomeActivity's attachmentHelper
 * field, overwriting any earlier value without checks.
 */
package app.di.activity;

import com.ralrolor.helpdesk.ui.servicetask.activity.ServiceTaskHomeActivity;
import com.dorvalin.attachment.util.AttachmentPicker;

public final class ServiceTaskHomeActivityInjector {

    public static void injectAttachmentHelper(ServiceTaskHomeActivity activity, AttachmentPicker helper) {
        activity.attachmentHelper = helper;
    }
}
