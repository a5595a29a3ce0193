/*
 * Carries one int in a public final field, fixed at construction.
 */
package app.ticket.state;

public class NumberHolder {
    public final int number;

    public NumberHolder(int number) {
        this.number = number;
    }
}
