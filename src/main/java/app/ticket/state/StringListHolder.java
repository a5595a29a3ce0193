/*
 * Carries a list of strings in a public final field.
 */
package app.ticket.state;

import java.util.List;

public class StringListHolder {
    public final List<String> strings;

    public StringListHolder(List<String> strings) {
        this.strings = strings;
    }
}
