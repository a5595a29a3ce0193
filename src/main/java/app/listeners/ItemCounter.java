/*
 * Declares findPosition, mapping a row number to an int, and a no-argument refresh.
 */
package app.listeners;

public interface ItemCounter {

    int findPosition(int row);

    void refresh();
}
