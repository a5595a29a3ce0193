package com.ralrolor.helpdesk.presentation.ticket.model;

import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.dorvalin.ralrolor.backend.ticket.model.ContentType;

import java.util.ArrayList;
import java.util.List;

/**
 * An EmailTemplate carries the attachment wire model; the template models and compose view models
 * keep the ticket wire model, which has the same fields. Each attachment is carried over field by
 * field (content type by its wire value).
 */
public final class TemplateAttachments {

    private TemplateAttachments() {
    }

    public static List<Attachment> toTicketAttachments(
            List<com.dorvalin.ralrolor.backend.attachment.model.Attachment> attachments) {
        List<Attachment> result = new ArrayList<>(attachments.size());
        for (com.dorvalin.ralrolor.backend.attachment.model.Attachment a : attachments) {
            ContentType type = a.content_type == null ? null : ContentType.fromValue(a.content_type.getValue());
            result.add(new Attachment(a.id, a.name, type, a.size, a.created_at, a.updated_at,
                    a.attachment_url, a.original_path, a.position));
        }
        return result;
    }
}
