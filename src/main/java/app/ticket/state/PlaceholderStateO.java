/*
 * Empty class with only the implicit no-argument constructor and no data.
 */
package app.ticket.state;

public class PlaceholderStateO {
}
