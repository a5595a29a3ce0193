/*
 * Carries one MergeSearchType in a public final field, fixed at construction.
 */
package app.ticket.state;

import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public class MergeSearchHolder {
    public final MergeSearchType searchType;

    public MergeSearchHolder(MergeSearchType searchType) {
        this.searchType = searchType;
    }
}
