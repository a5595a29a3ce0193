/*
 * Orders tickets by their time_in_millis values, ascending.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;

import java.util.Comparator;

public class TicketCreatedAtComparator implements Comparator<Ticket>
{
    public static TicketCreatedAtComparator create()
    {
        return new TicketCreatedAtComparator();
    }

    /**
     * Long.compare after unboxing: 1000 against 2000 gives a negative result, so the earlier time
     * sorts first, and equal times give 0.
     */
    @Override
    public int compare(Ticket lhs, Ticket rhs) {
        return Long.compare(PresentationUtils.unbox(lhs.time_in_millis),PresentationUtils.unbox(rhs.time_in_millis));
    }
}
