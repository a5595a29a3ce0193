package merge;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;

/**
 * The search type picked in the merge search type sheet.
 */
public class MergeSearchTypeSelectedEvent {
    public final MergeSearchType searchType;

    public MergeSearchTypeSelectedEvent(MergeSearchType searchType) {
        this.searchType = searchType;
    }
}
