/*
 * Pairs a TimeSheetItem with a String; both are final, set by the constructor and read through
 * getItem and getText.
 */
package app.ticket.state;

import app.settings.TimeSheetItem;

public class ItemWithText {
    private final TimeSheetItem item;
    private final String text;

    public ItemWithText(TimeSheetItem item, String text) {
        this.item = item;
        this.text = text;
    }

    public TimeSheetItem getItem() {
        return item;
    }

    public String getText() {
        return text;
    }
}
