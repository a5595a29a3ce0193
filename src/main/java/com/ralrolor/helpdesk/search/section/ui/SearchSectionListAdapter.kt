/*
 * Base for the search-section adapters: it pages items through its own AsyncPagedListDiffer and
 * appends a single footer row after them, showing either a loading row or an all-loaded row.
 * submitList and getCurrentList are routed to that differ. Its change events pass through
 * listUpdateCallback, so the footer is inserted with the first items and removed with the last.
 * getItemCount and getItem account for the extra row, subclasses give non-footer positions their
 * card view type, and callers switch the footer with submitFooter.
 */
package com.ralrolor.helpdesk.search.section.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.R

abstract class SearchSectionListAdapter<T> constructor(
    diff: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diff) {

    /**
     * Selects the footer layout; it starts true, so the footer shows the loading row until
     * submitFooter(false) is called.
     */
    private var isLoading : Boolean = true

    /**
     * Builds only the two footer holders; subclasses handle their card type first and delegate
     * here, so any unknown type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_list_all_items_loaded -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_all_items_loaded, parent, false)
                AllLoadedHolder(view)
            }
            R.layout.item_list_load_more -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_load_more, parent, false)
                LoadingHolder(view)
            }
            else -> throw IllegalArgumentException("No viewType $viewType found")
        }
    }

    class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)
    class AllLoadedHolder(view: View) : RecyclerView.ViewHolder(view)

    //---------------------------region override Paged list adapter functions

    private val adapterCallback = AdapterListUpdateCallback(this)

    /**
     * Translates the differ's item changes into adapter notifications that include the footer,
     * keeping them consistent with getItemCount.
     */
    private val listUpdateCallback = object: ListUpdateCallback {
        // Items reported to the adapter so far; the footer appears and disappears with them.
        private var reportedItems = 0

        /**
         * The first non-empty insert also inserts the footer: a first page of 20 items at position
         * 0 is reported as 21 inserted rows, matching getItemCount going from 0 to 21.
         */
        override fun onInserted(position: Int, count: Int) {
            val footer = if (reportedItems == 0 && count > 0) 1 else 0
            reportedItems += count
            adapterCallback.onInserted(position, count + footer)
        }

        /**
         * When a removal leaves no items, the footer goes too: removing the last 20 items reports
         * 21 removed rows, and getItemCount drops to 0.
         */
        override fun onRemoved(position: Int, count: Int) {
            reportedItems -= count
            val footer = if (reportedItems == 0 && count > 0) 1 else 0
            adapterCallback.onRemoved(position, count + footer)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapterCallback.onMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapterCallback.onChanged(position, count, payload)
        }
    }


    private val differ = AsyncPagedListDiffer(
        listUpdateCallback,
        AsyncDifferConfig.Builder(diff).build()
    )

    /**
     * Positions at or past the differ's size belong to the footer and return null instead of
     * reaching the differ.
     */
    override fun getItem(position: Int): T? {
        if(position >= differ.itemCount)
            return null
        return differ.getItem(position)
    }
    override fun getItemViewType(position: Int): Int {
        return when(isLoading){
            true ->  R.layout.item_list_load_more
            else ->  R.layout.item_list_all_items_loaded
        }
    }
    override fun submitList(pagedList: PagedList<T>?) {
        differ.submitList(pagedList)
    }
    override fun submitList(pagedList: PagedList<T>?, commitCallback: Runnable?) {
        differ.submitList(pagedList, commitCallback)
    }
    override fun getCurrentList(): PagedList<T>? {
        return differ.currentList
    }

    //endregion

    override fun getItemCount(): Int {
        // The footer row is added only when there are items, so an empty result shows no rows at
        // all, not even the footer.
        return if(differ.itemCount != 0) differ.itemCount+1
        else 0
    }

    /**
     * Rebinds the last row, which is the footer when items exist, so RecyclerView reads
     * getItemViewType again and switches between the loading and all-loaded layouts.
     */
    public fun submitFooter(loading: Boolean) {
        isLoading = loading
        notifyItemChanged(itemCount-1)
    }
}
