/*
 * Declares nothing inside the class body, so instances carry no data.
 */
package app.ticket.state;

public class PlaceholderStateU {
}
