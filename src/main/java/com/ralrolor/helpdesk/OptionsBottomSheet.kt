package com.ralrolor.helpdesk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrolor.helpdesk.ui.common.bottomsheet.LoggedInBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.heapanalytics.android.internal.HeapInternal

/**
 *
 * The OptionsBottomSheet class shows one or more options as a Bottom Sheet. The options are conveyed
 * to the sheet through this class's arguments.
 */
abstract class OptionsBottomSheet : LoggedInBottomSheetFragment() {

    lateinit var recyclerView: RecyclerView

    lateinit var adapter: RecyclerView.Adapter<*>

    private var titleResId: Int? = null

    override fun onContentReady(savedInstanceState: Bundle?) {
        // onCreateView reads the lateinit adapter, so this must run before the view is created, or
        // the access throws.
        adapter = createAdapter(arguments ?: throw IllegalStateException("Items should be passed as arguments to OptionsBottomSheet"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false because the dialog attaches the view
        // itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet_options, container, false)
                .also {
                    recyclerView = it.findViewById(R.id.recycler_view)
                    recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    recyclerView.adapter = adapter

                    // The title shows only when titleResId is non-null; otherwise it keeps its
                    // layout visibility.
                    titleResId?.let {
                        id ->
                        val title = it.findViewById<TextView>(R.id.title)
                        title.text = getString(id)
                        title.visibility = View.VISIBLE
                    }
                }
    }

    /**
     * Sub classes should instantiate an instance of the Adapter for the RecyclerView containing all
     * the Options, extracting the Option data from the bundle.
     *
     * @param args : The bundle containing the arguments of the fragment.
     */
    abstract fun createAdapter(args: Bundle): RecyclerView.Adapter<*>
}
