package com.ralrolor.helpdesk.ui.servicetask.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var previousTotal = 0
    private var loading = true
    private val visibleThreshold = 4
    private val minItemChange = 1
    private var callback: () -> Unit = {}

    // While scrolling down, requests the next page once the last visible item comes
    // within the threshold of the end, and waits until the item count has grown again.
    override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
        super.onScrolled(recyclerView, dX, dY)
        // Only downward scrolls can trigger a load.
        if (dY > 0) {
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // loading is cleared only when the count grows by more than minItemChange, so a page
            // that adds zero or one item keeps loading set and stops further requests until reset.
            if (loading && totalItemCount > previousTotal + minItemChange) {
                loading = false
                previousTotal = totalItemCount
            }
            // With totalItemCount 20, the callback fires once lastVisibleItem reaches 17.
            if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
                callback.invoke()
                loading = true
            }
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * Re-arms the listener for a list that starts again from zero items.
     */
    fun reset() {
        loading = true
        previousTotal = 0
    }
}
