/*
 * Has no fields, methods or explicit constructor, so instances carry nothing.
 */
package app.ticket.state;

public class PlaceholderStateP {
}
