/*
 * Empty class with no fields or methods, only the implicit constructor.
 */
package app.ticket.state;

public class PlaceholderStateV {
}
