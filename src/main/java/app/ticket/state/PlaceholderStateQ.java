/*
 * Empty class; instances hold no state and offer no methods of their own.
 */
package app.ticket.state;

public class PlaceholderStateQ {
}
