/*
 * Wraps a paged list in a RecyclerView adapter that adds one footer row after the loaded items,
 * showing either a load-more layout or an all-loaded layout. Lists go in through submitPagedList
 * to a private AsyncPagedListDiffer, whose change events pass through UpdateForwarder so that the
 * footer is inserted with the first items and removed with the last. Subclasses give the view type
 * and binding for each row before the footer, and read items through getItemOrNull.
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

/**
 * @param diffCallback for comparing items loaded in the dataSource
 */
abstract class PagedLoadMoreAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private val adapterCallback = AdapterListUpdateCallback(this)

    //Forward the diff updates of AsyncPagedListDiffer to this adapter
    private val updateForwarder = UpdateForwarder()

    /**
     * This differ, not the one PagedListAdapter holds, owns the list, and its diffs go to
     * updateForwarder rather than straight to the adapter.
     */
    private val differ: AsyncPagedListDiffer<T> =
        AsyncPagedListDiffer(updateForwarder, AsyncDifferConfig.Builder<T>(diffCallback).build())

    /**
     * Chooses the footer layout that getItemViewType returns; set it through setLoadMoreVisible so
     * the footer row is rebound.
     */
    private var showLoadMore = true

    /**
     * @return itemCount +1 for the trailing load more item, or 0 when there are no items
     */
    override fun getItemCount(): Int =
        if(differ.itemCount != 0) differ.itemCount + 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (showLoadMore) R.layout.item_list_load_more else R.layout.item_list_all_items_loaded

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_list_load_more ->
                LoadMoreViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_load_more, parent, false)
                )
            R.layout.item_list_all_items_loaded ->
                AllItemsLoadedViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_all_items_loaded, parent, false)
                )

            else ->
                throw IllegalArgumentException("No viewType $viewType found")

        }

    /**
     * Positions at or past the differ's count are the footer and give null. For other positions,
     * the differ's getItem also triggers loading around that position, and it can return null for
     * a placeholder.
     */
    protected open fun getItemOrNull(position: Int): T? {
        return if (position >= differ.itemCount)
            null
        else
            differ.getItem(position)
    }

    /**
     * The footer is the last row, so marking it changed makes RecyclerView ask for its view type
     * again and swap layouts.
     */
    fun setLoadMoreVisible(isVisible: Boolean) {
        this.showLoadMore = isVisible
        notifyItemChanged(itemCount -1)
    }

    open fun submitPagedList(pagedList: PagedList<T>?) = differ.submitList(pagedList)

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class AllItemsLoadedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    private inner class UpdateForwarder : ListUpdateCallback {
        // Items the list holds: the footer row comes with the first of them and goes with the last
        private var items = 0

        // For example, when the first page of 20 arrives with items at 0, 21 rows are reported
        // inserted at 0 so the footer appears too; later inserts pass through unchanged.
        override fun onInserted(position: Int, count: Int) =
            adapterCallback.onInserted(position, if (items == 0 && count > 0) count + 1 else count).also { items += count }

        // When a removal empties the list, for example 20 removed with items at 20, 21 rows are
        // removed so the footer goes as well.
        override fun onRemoved(position: Int, count: Int) =
            adapterCallback.onRemoved(position, if (items == count && count > 0) count + 1 else count).also { items -= count }

        // Moves and changes leave the item count alone, and the footer stays after every item row,
        // so positions pass through as they are.
        override fun onMoved(fromPosition: Int, toPosition: Int) = adapterCallback.onMoved(fromPosition, toPosition)

        override fun onChanged(position: Int, count: Int, payload: Any?) =
            adapterCallback.onChanged(position, count, payload)
    }
}
