/*
 * Shows a horizontal strip of formatting options and keeps the adapter's selected options in step
 * with a list set from outside. onAttach builds the adapter and wires its listener, onCreateView
 * puts the adapter on the RecyclerView, and both onViewCreated and setFormattingOptions push the
 * current selection to it, so a selection set before the view exists is still shown. onDetach
 * clears the listener again, and onAction hides both edge shadows and stops the strip's animation.
 */
package com.dorvalin.editor.formattingOptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FormattingOptionsBinding
import com.ralrolor.helpdesk.R
import res.DrawableIds

class FormattingOptionsFragment : Fragment(), ActionListener {

    /**
     * The list is built lazily from the arrays declared below, so those arrays are already
     * initialized when onAttach first reads it.
     */
    private val formattingOptionItemList by lazy { createFormattingOptionItems() }

    private var adapter: FormattingOptionsAdapter? = null
    private var optionsLayout: ConstraintLayout? = null
    private var startShadow: ImageView? = null
    private var endShadow: ImageView? = null

    /**
     * This is non-null only between onCreateView and onDestroyView, and reading binding outside
     * that window throws.
     */
    private var _binding: FormattingOptionsBinding? = null
    private val binding get() = _binding!!

    /**
     * This holds the current selection; setFormattingOptions replaces its contents rather than the
     * list itself, so refreshAdapter always passes this same instance.
     */
    private val formattingOptionList = mutableListOf<FormattingOptions>()

    /**
     * Items are built by index across these four arrays, so each needs seven entries in the same
     * order; for example, index 0 pairs Bold with ic_bold, R.string.bold and
     * R.string.bold_description.
     */
    private val formattingOptions: Array<FormattingOptions> = arrayOf(
        FormattingOptions.Bold,
        FormattingOptions.Italic,
        FormattingOptions.Underline,
        FormattingOptions.AlignLeft,
        FormattingOptions.Link,
        FormattingOptions.ClearFormatting,
        FormattingOptions.ResetFont
    )
    private val iconResIds = intArrayOf(
        DrawableIds.ic_bold,
        DrawableIds.ic_italic,
        DrawableIds.ic_underline,
        DrawableIds.ic_align_left,
        DrawableIds.ic_link,
        DrawableIds.ic_clear_formatting,
        DrawableIds.ic_reset_font,
    )
    private val selectedIconResIds = intArrayOf(
        R.string.bold,
        R.string.italic,
        R.string.underline,
        R.string.align,
        R.string.link,
        R.string.clear_formatting,
        R.string.reset_font,
    )
    private val descriptionResIds = intArrayOf(
        R.string.bold_description,
        R.string.italic_description,
        R.string.underline_description,
        R.string.align,
        R.string.link_description,
        R.string.clear_formatting,
        R.string.reset_font,
    )

    /**
     * The loop runs over iconResIds.indices, so any array shorter than iconResIds throws
     * ArrayIndexOutOfBoundsException, and extra trailing entries in the others are ignored.
     */
    private fun createFormattingOptionItems() =
        ArrayList<FormattingOptionsItem>().apply {
            for (index in iconResIds.indices) {
                add(
                    FormattingOptionsItem(
                        formattingOptions = formattingOptions[index],
                        formattingOptionSelectedDescriptionId = selectedIconResIds[index],
                        formattingOptionUnselectedDescriptionId = descriptionResIds[index],
                        formattingOptionsDrawableId = iconResIds[index]
                    )
                )
            }
        }

    private fun refreshAdapter() {
        // An empty list is pushed too, so clearing the options clears the adapter's selection.
        adapter?.updateSelectedFormattingOptions(formattingOptionList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, so when both it and the host context implement
        // FormattingOptionsListener, the parent gets the events; if neither does, adapter stays
        // null and the RecyclerView is given no adapter.
        if (parentFragment is FormattingOptionsListener) {
            adapter = FormattingOptionsAdapter(context, formattingOptionItemList).apply {
                listener = parentFragment as FormattingOptionsListener
            }
        } else if (context is FormattingOptionsListener) {
            adapter = FormattingOptionsAdapter(context, formattingOptionItemList).apply {
                listener = context
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FormattingOptionsBinding.inflate(inflater, container, false)

        val layoutManager = ScrollSpeedAdjustLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        optionsLayout = binding.optionsLayout
        startShadow = binding.startShadow
        endShadow = binding.endShadow

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@FormattingOptionsFragment.adapter
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        // The listener is cleared before detaching so the adapter stops calling into the parent
        // fragment or host.
        adapter?.listener = null
        super.onDetach()
    }

    override fun onAction() {
        startShadow?.visibility = View.GONE
        endShadow?.visibility = View.GONE
        optionsLayout?.clearAnimation()
    }

    override fun onStart() {
        super.onStart()
        adapter?.dismissPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This pushes any selection set before the view existed, for example one set between
        // onAttach and onCreateView.
        refreshAdapter()
    }

    /**
     * The given options are copied into the fragment's own list, so later changes to the caller's
     * list are not seen, and an empty list clears the selection.
     */
    fun setFormattingOptions(formattingOptionList: List<FormattingOptions>) {
        this.formattingOptionList.run {
            clear()
            addAll(formattingOptionList)
        }
        refreshAdapter()
    }
}
