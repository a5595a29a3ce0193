/*
 * Holds two strings set by the constructor; the fields aren't final, but no method reassigns them.
 */
package app.ticket.state;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
