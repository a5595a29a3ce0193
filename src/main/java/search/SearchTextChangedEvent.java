package search;

/**
 * The text of a search box after an edit; the search screens post it on their own bus and debounce
 * the queries they receive.
 */
public class SearchTextChangedEvent {
    private final String text;

    public SearchTextChangedEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
