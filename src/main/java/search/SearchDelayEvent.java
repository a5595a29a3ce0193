package search;

/**
 * Number of tickets picked on the merge search screen; 0 when a new search starts.
 */
public class SearchDelayEvent {
    public final long count;

    public SearchDelayEvent(long count) {
        this.count = count;
    }
}
