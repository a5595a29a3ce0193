/*
 * Wraps one string, set at construction and returned by getText.
 */
package app.ticket.state;

public class TextHolder {
    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
