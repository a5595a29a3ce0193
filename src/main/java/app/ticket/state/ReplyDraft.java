/*
 * Bundles everything that describes a reply in one object: recipient, cc and bcc strings, body,
 * subject and signature text, two string lists, a list of Attachment objects, and signed, read and
 * draft flags.
 */
package app.ticket.state;

import com.dorvalin.threads.attachment.Attachment;

import java.util.List;

public class ReplyDraft {
    private final String recipient;

    private final String cc;

    private final String bcc;

    private final boolean signed;

    private final String body;

    private final String subject;

    private final List<String> attachmentNames;

    private final List<String> extraRecipients;

    private final List<Attachment> attachments;

    private final String signature;

    private final boolean read;

    private final boolean draft;

    /**
     * The constructor takes twelve positional arguments of repeating types, so the order matters:
     * recipient, cc, bcc, signed, body, subject, attachmentNames, extraRecipients, attachments,
     * signature, read, draft; swapping two String or boolean arguments still compiles but stores
     * the values in the wrong fields.
     */
    public ReplyDraft(String recipient, String cc, String bcc, boolean signed, String body, String subject, List<String> attachmentNames, List<String> extraRecipients, List<Attachment> attachments, String signature, boolean read, boolean draft) {
        this.recipient = recipient;
        this.cc = cc;
        this.bcc = bcc;
        this.signed = signed;
        this.body = body;
        this.subject = subject;
        // The three lists are kept by reference rather than copied, so later changes to them by
        // the caller are visible through the getters.
        this.attachmentNames = attachmentNames;
        this.extraRecipients = extraRecipients;
        this.attachments = attachments;
        this.signature = signature;
        this.read = read;
        this.draft = draft;
    }

    public boolean isDraft() {
        return draft;
    }

    public boolean isRead() {
        return read;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public List<String> getExtraRecipients() {
        return extraRecipients;
    }

    public List<String> getAttachmentNames() {
        return attachmentNames;
    }

    public String getBody() {
        return body;
    }

    public String getSubject() {
        return subject;
    }

    public String getBcc() {
        return bcc;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSignature() {
        return signature;
    }

    public String getCc() {
        return cc;
    }

    public boolean isSigned() {
        return signed;
    }
}
