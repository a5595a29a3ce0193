/*
 * Declares per-position selection calls: check, clear all, insert and remove.
 */
package app.listeners;

public interface SelectionHandler {

    boolean isSelected(int position);

    void clearAll();

    void insertAt(int position);

    void removeAt(int position);
}
