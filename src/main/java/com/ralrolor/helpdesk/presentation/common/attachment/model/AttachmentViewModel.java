/*
 * Immutable holder of an attachment's id, url and name, the same three values
 * AttachmentClickHandler reports on a click; it is a plain object, not an Android ViewModel.
 */
package com.ralrolor.helpdesk.presentation.common.attachment.model;

public class AttachmentViewModel {

    private final String attachmentId;
    private final String attachmentUrl;
    private final String attachmentName;
    public AttachmentViewModel(String attachmentId, String attachmentUrl, String attachmentName){
        this.attachmentId = attachmentId;
        this.attachmentUrl = attachmentUrl;
        this.attachmentName = attachmentName;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

}
