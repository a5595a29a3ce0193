/*
 * Holds a label string and a value string in final fields, each returned by its own getter.
 */
package app.ticket.state;

public class LabelValuePair {
    private final String label;

    private final String value;

    public LabelValuePair(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
