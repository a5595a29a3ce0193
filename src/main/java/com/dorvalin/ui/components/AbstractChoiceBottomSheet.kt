/*
 * Provides a bottom-sheet dialog fragment that lists choices under a title, with a search field.
 * onCreateDialog applies the sheet style, onCreateView inflates the layout, and onViewCreated
 * wires the title, the list's layout manager, a scroll-to-top indicator and the search callbacks.
 * The search view reports whether results are empty, which shows or hides the empty-state title
 * and message. Starting a search stretches the content and list to full height and expands the
 * sheet.
 */
package com.dorvalin.ui.components

import android.os.Bundle
import com.ralrolor.helpdesk.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvalin.ui.Layouts
import com.dorvalin.ui.Styles
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Subclasses supply the title. recyclerView and searchView are set in onViewCreated. choiceAdapter
 * is never set here, so a subclass must assign it before it is read.
 */
abstract class AbstractChoiceBottomSheet :
    BottomSheetDialogFragment() {
    /**
     * Read in onViewCreated, so it must return a value by the time the view exists.
     */
    abstract fun getTitle(): String
    lateinit var recyclerView: RecyclerView
    lateinit var choiceAdapter: RecyclerView.Adapter<*>
    lateinit var searchView: SearchView

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        BottomSheetDialog(requireContext(), Styles.choiceBottomSheet)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(Layouts.choiceBottomSheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.title).text = getTitle()

        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Vertical and not reversed, so position 0 is at the top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        val scrollToTop = view.findViewById<View>(R.id.scroll_to_top)

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast holds because the layout manager is set to a LinearLayoutManager
                    // just above.
                    val firstVisiblePosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // NO_POSITION occurs when nothing is shown; a first visible position of 5
                    // shows the indicator, while 0 hides it.
                    scrollToTop.visibility =
                        if (firstVisiblePosition == RecyclerView.NO_POSITION || firstVisiblePosition == 0) View.GONE else View.VISIBLE
                }
            }
        )

        val emptyTitle = view.findViewById<View>(R.id.empty_title)
        val emptyMessage = view.findViewById<View>(R.id.empty_message)

        searchView = view.findViewById<SearchView>(R.id.search_view).apply {
            // True means the search found nothing, which brings up both empty-state views.
            onEmptyResults = {
                if (it) {
                    emptyTitle.visibility = View.VISIBLE
                    emptyMessage.visibility = View.VISIBLE
                } else {
                    emptyTitle.visibility = View.GONE
                    emptyMessage.visibility = View.GONE
                }
            }
            onSearchStarted = {
                view.findViewById<RelativeLayout>(R.id.content).apply {
                    // Setting MATCH_PARENT on the content and the list lets them fill the expanded
                    // sheet instead of wrapping the current items.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                (requireDialog() as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
