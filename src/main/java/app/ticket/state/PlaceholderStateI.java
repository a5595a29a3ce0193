/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package app.ticket.state;

public class PlaceholderStateI {
}
