/*
 * Callbacks for reply, dismiss, edit and share actions on a ticket.
 */
package app.settings;

public abstract interface TicketActionListener {

    void onReply();

    void onDismiss();

    void onEdit();

    void onShare();
}
