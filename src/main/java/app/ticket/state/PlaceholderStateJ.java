/*
 * Declares no fields or methods; its instances hold no state at all.
 */
package app.ticket.state;

public class PlaceholderStateJ {
}
