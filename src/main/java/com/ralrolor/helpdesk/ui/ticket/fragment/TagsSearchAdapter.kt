/*
 * Feeds an auto-complete dropdown with tag suggestions fetched from the backend. The filter does
 * no work in performFiltering. Instead, publishResults cancels any earlier job and starts a
 * coroutine on the given scope. That coroutine waits 300 ms, calls client.searchTags and keeps
 * only names that pass UiUtils.noneMatchIgnoreCase against selectedTags. It then replaces
 * suggestions and notifies the adapter.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.UiUtils
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.FdClient
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TagsSearchAdapter(
    context: Context,
    private val client: FdClient,
    private val scope: CoroutineScope,
    private var suggestions: List<String> = emptyList(),
) : ArrayAdapter<String>(context, R.layout.item_auto_complete_drop_down, suggestions) {
    /**
     * Read on every search, so reassigning it affects only the next query, not the list already
     * shown.
     */
    var selectedTags: List<String> = emptyList()
    private val suggestionFilter = SuggestionFilter()

    override fun getFilter(): SuggestionFilter {
        return suggestionFilter
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Count and items come from the reassigned suggestions field, not from the list given to the
     * ArrayAdapter constructor.
     */
    override fun getCount(): Int = suggestions.size

    override fun getItem(position: Int): String = suggestions[position]

    inner class SuggestionFilter : Filter() {
        private var job: Job? = null

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Cancelling during the delay means a quick run of keystrokes sends only one request,
            // and a stale reply cannot overwrite a newer one.
            job?.cancel()

            job = scope.launch {
                // A null or empty constraint fetches nothing and leaves the current suggestions
                // shown.
                if (constraint?.isNotEmpty() == true) {
                    // Debounce the search while the user is still typing
                    delay(300)
                    try {
                        val list = client.searchTags(constraint.toString()).suggestions
                        suggestions = list.filter { UiUtils.noneMatchIgnoreCase(selectedTags, it) }
                        notifyDataSetChanged()
                    } catch (e: FdBackendException) {
                        // On a backend failure the error is only logged, so the previous
                        // suggestions stay.
                        Logger.instance.error(e)
                    }
                }
            }
        }
    }
}
