/*
 * Has no members of its own; its instances hold no state whatsoever.
 */
package app.ticket.state;

public class PlaceholderStateW {
}
