/*
 * Holds two strings as public final fields, first and second.
 */
package app.ticket.state;

public class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
