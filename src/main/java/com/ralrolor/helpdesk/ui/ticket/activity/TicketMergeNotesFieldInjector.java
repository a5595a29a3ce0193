/*
 * Stores a UserAbilities reference in the userAbilities field of a TicketMergeNotesActivity; that
 * single assignment is the whole class.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import com.dorvalin.ralrolor.backend.UserAbilities;

public final class TicketMergeNotesFieldInjector {

    public static void injectUserAbilities(
            final TicketMergeNotesActivity target,
            final UserAbilities userAbilities
    ) {
        target.userAbilities = userAbilities;
    }
}
