/*
 * Carries one int index in a public final field, set at construction.
 */
package app.ticket.state;

public class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
