package sorting;

import com.dorvalin.ralrolor.backend.Ticket;

import java.util.Comparator;

/** Orderings of tickets used by the ticket list. */
public final class TicketComparators {

  private TicketComparators() {
  }

  /**
   * Orders tickets by id, numerically for the numeric ids the backend hands out: a shorter id
   * comes first, ids of the same length compare as text.
   */
  public static Comparator<Ticket> ticketComparator() {
    return Comparator.comparing(Ticket::getId,
        Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
  }
}
