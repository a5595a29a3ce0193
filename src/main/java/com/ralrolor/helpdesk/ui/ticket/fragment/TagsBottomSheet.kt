/*
 * Shows a bottom sheet that cannot be swiped away, where the user edits a ticket's tag list and
 * hands it back to the parent fragment. Tags from the arguments are split by id: those other than
 * SLA.CUSTOM_SLA become fixed themed chips, and the texts of CUSTOM_SLA ones seed currentTags,
 * which is drawn as removable chips. New text arrives through the keyboard's done action, a
 * trailing comma or a picked suggestion. It passes addTag's blank and duplicate check, and
 * commitTag records it. currentTags and modified are kept in the saved state bundle; modified
 * decides whether closing asks first, and save passes currentTags to Listener.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.ralrolor.helpdesk.DialogHelper
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.FdApplication
import com.ralrolor.helpdesk.getTagThemeRes
import com.ralrolor.helpdesk.noneMatchIgnoreCase
import com.ralrolor.helpdesk.ui.common.setOnTextChanged
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.SLA
import com.dorvalin.ralrolor.backend.Tag
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import app.labels.tagLabel
import com.dorvalin.ui.dpToPx

class TagsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var addTags: AutoCompleteTextView
    private lateinit var scrollContainer: NestedScrollView
    /**
     * Read-only after onCreate; fixed chips and seeds are rebuilt from it on every view creation.
     */
    private lateinit var tags: List<Tag>

    private lateinit var listener: Listener

    /**
     * Editable tag texts in display order; the same list is handed to the search adapter and to
     * the listener on save.
     */
    private val currentTags = mutableListOf<String>()
    /**
     * Set by any add or remove and never cleared; it gates the discard confirmation.
     */
    private var modified = false

    private lateinit var btnPositive: TextView

    private lateinit var searchAdapter: TagsSearchAdapter

    lateinit var client: FdClient
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment, not the activity, must implement Listener, otherwise this cast
        // throws.
        listener = requireParentFragment() as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog_Tags)
        (FdApplication.getInstance(requireContext()).getLoggedInComponent())?.injectTagsBottomSheet(this)
        // Expects the ArrayList that newInstance stores under the same key.
        tags = requireArguments().getSerializable("EXTRA_TAGS") as ArrayList<Tag>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_tags, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Outside taps are ignored, and back goes through the same confirmation as the cancel
        // button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismissWithConfirmation()
                // Only the key-down is consumed, so a single back press triggers one confirmation.
                true
            } else {
                false
            }
        }

        // Fully expanded and not draggable, so only back and the two buttons can close the sheet.
        dialog.behavior.apply {
            isHideable = false
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mutableListOf is backed by java.util.ArrayList on the JVM, so the cast holds.
        outState.putStringArrayList("EXTRA_CURRENT_TAGS", currentTags as ArrayList<String>)
        outState.putBoolean("EXTRA_MODIFIED", modified)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addTags = requireView().findViewById(R.id.add_tags)
        scrollContainer = requireView().findViewById(R.id.scroll_container)
        val flexBoxHolder = requireView().findViewById<FlexboxLayout>(R.id.flexBoxHolder)

        // Built before the setup calls because refreshTagInput and the suggestion click listener
        // read searchAdapter.
        searchAdapter = TagsSearchAdapter(
            addTags.context,
            client,
            lifecycleScope
        )

        bindViews()
        setupEditorAction(flexBoxHolder)
        setupAddTagsInput(flexBoxHolder)

        // Restoring before populateTags lets the seeding check see the restored list and modified
        // flag, so seeds are not added on top.
        savedInstanceState?.let {
            it.getStringArrayList("EXTRA_CURRENT_TAGS")?.let { storedTags ->
                currentTags.addAll(storedTags)
            }
            modified = it.getBoolean("EXTRA_MODIFIED", false)
            btnPositive.isEnabled = modified

        }

        populateTags(flexBoxHolder)
        // Delayed so the scroll runs after the sheet and chips have had time to lay out.
        scrollToBottomDelayed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_positive -> {
                // Passes the live list, including seeded and restored entries, then closes without
                // asking.
                listener.onTagsConfirmed(currentTags)
                dismiss()
            }
            R.id.btn_negative -> {
                dismissWithConfirmation()
            }
        }
    }

    /**
     * Unchanged lists close at once; edited ones close only when the dialog's confirming action
     * runs.
     */
    private fun dismissWithConfirmation() {
        if (modified) {
            DialogHelper.showDualActionDialog(R.string.response_discard_message, requireContext()) {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    private fun populateTags(flexBoxHolder: FlexboxLayout) {
        // Every tag except CUSTOM_SLA is shown as a chip with no close listener.
        tags.filter { it.id != SLA.CUSTOM_SLA }
            .forEach { tag ->
                addPredefinedTagChip(flexBoxHolder, tag)
            }

        // Seeds only when nothing was restored and the list has not been edited.
        if (currentTags.isEmpty() && !modified) {
            // For example, arguments [A, B(CUSTOM_SLA)] give a fixed chip A and an editable entry
            // "B".
            currentTags.addAll(tags.filter { it.id == SLA.CUSTOM_SLA }.map { it.text })
        }

        // These chips do not set modified, so seeds or restored entries alone count as no edit.
        currentTags.forEach { tag ->
            val chip = createChip(flexBoxHolder)
            addChip(flexBoxHolder, chip, tag)
        }
    }

    private fun setupEditorAction(flexBoxHolder: FlexboxLayout) {
        addTags.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val tagText = addTags.text.toString()
                addTag(flexBoxHolder, tagText)
                true
            } else {
                false
            }
        }
    }

    private fun addTag(flexBoxHolder: FlexboxLayout, text: String) {
        val trimmedTagText = text.trim().toString()
        if (trimmedTagText.isNotBlank() && currentTags.noneMatchIgnoreCase(trimmedTagText)) {
            val chip = createChip(flexBoxHolder)
            commitTag(flexBoxHolder, chip, trimmedTagText)
        }
        // Clears the field even when nothing was added; the empty text does not end with a comma,
        // so the text listener does not call back here.
        addTags.setText("")
    }

    private fun createChip(flexBoxHolder: FlexboxLayout): Chip {
        return (LayoutInflater.from(requireContext())
            .inflate(R.layout.item_chip_editable_tags, flexBoxHolder, false) as Chip)
            .apply {
                // Removal goes through removeChip, which updates both the list and the flag.
                setOnCloseIconClickListener { removeChip(flexBoxHolder, it as Chip) }
            }
    }

    private fun addPredefinedTagChip(flexBoxHolder: FlexboxLayout, tag: Tag) {
        val chipThemeWrapper =
            ContextThemeWrapper(requireContext(), tag.getTagThemeRes())
        (LayoutInflater.from(chipThemeWrapper)
            .inflate(R.layout.item_chip_tags, flexBoxHolder, false) as Chip)
            .apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // 8dp gaps on the end and bottom, converted with the chip theme's context.
                    marginEnd = chipThemeWrapper.dpToPx(8).toInt()
                    bottomMargin = chipThemeWrapper.dpToPx(8).toInt()
                }
                text = tag.tagLabel(flexBoxHolder.context)
            }
            .also { flexBoxHolder.addView(it, flexBoxHolder.childCount - 1) }
        // Each call registers another one-shot dropdown layout listener.
        refreshTagInput(flexBoxHolder)
    }

    private fun setupAddTagsInput(flexBoxHolder: FlexboxLayout) {
        addTags.apply {
            // Suggestions appear only once two characters are typed.
            threshold = 2
            refreshTagInput(flexBoxHolder)
            scrollToBottomIfPortrait()
            onItemClickListener = AdapterView.OnItemClickListener { _ , _, position, _ ->
                addTag(flexBoxHolder, searchAdapter.getItem(position))
            }

            // A trailing comma commits the text typed before it as a tag
            setOnTextChanged { text ->
                if (text.endsWith(",")) {
                    // For example, "bug," commits "bug"; the later clear removes the comma too.
                    val tagText = text.substring(0, text.length - 1)
                    addTag(flexBoxHolder, tagText)
                }
            }
        }
    }

    private fun commitTag(flexBoxHolder: FlexboxLayout, chip: Chip, tag: String) {
        // Only new, non-blank text reaches here, after the check in addTag.
        currentTags += tag
        addChip(flexBoxHolder, chip, tag)
        // Any accepted addition enables save, whatever state restore left it in.
        btnPositive.isEnabled = true
        modified = true
    }

    private fun addChip(flexBoxHolder: FlexboxLayout, chip: Chip, tag: String) {
        chip.text = tag
        // Lets the adapter compare suggestions against the current selection.
        searchAdapter.selectedTags = currentTags
        flexBoxHolder.addView(chip, flexBoxHolder.childCount - 1)
        refreshTagInput(flexBoxHolder)
        scrollToBottomIfPortrait()
    }

    /**
     * configureDropDown re-attaches the adapter on the next layout, and the touch delegate is
     * refreshed to the holder's new size.
     */
    private fun refreshTagInput(flexBoxHolder: FlexboxLayout) {
        configureDropDown(addTags, searchAdapter)
        postTouchDelegate(flexBoxHolder)
    }

    private fun scrollToBottomIfPortrait() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Posted so the scroll happens after the new chip has been laid out.
            scrollContainer.post(::scrollContainerDown)
        }
    }

    private fun scrollToBottomDelayed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scrollContainer.postDelayed(::scrollContainerDownDelayed, 300L)
        }
    }

    private fun scrollContainerDown() {
        scrollContainer.fullScroll(NestedScrollView.FOCUS_DOWN)
    }

    private fun scrollContainerDownDelayed() {
        scrollContainer.run { fullScroll(NestedScrollView.FOCUS_DOWN) }
    }

    private fun postTouchDelegate(flexBoxHolder: FlexboxLayout) {
        flexBoxHolder.post {
            // Posted so width and height are measured; taps anywhere inside the holder's bounds
            // are forwarded to the input field.
            flexBoxHolder.touchDelegate = TouchDelegate(
                Rect(0, 0, flexBoxHolder.width, flexBoxHolder.height),
                addTags
            )
        }
    }

    private fun removeChip(flexBoxHolder: FlexboxLayout, chip: Chip) {
        // Removes by displayed text, so only the first equal entry is dropped.
        currentTags.remove(chip.text.toString())
        searchAdapter.selectedTags = currentTags
        (chip.parent as? ViewGroup)?.removeView(chip)
        refreshTagInput(flexBoxHolder)
        // Removing a seeded chip also counts as an edit and enables save.
        btnPositive.isEnabled = true
        modified = true
    }

    private fun configureDropDown(tv: AutoCompleteTextView, adapter: TagsSearchAdapter) {
        val displayMetrics = requireContext().resources.displayMetrics
        // For example, 20dp at density 3 is 60px, so a 1080px screen gives a 960px dropdown.
        val displayMargins = requireContext().dpToPx(20).toInt()
        val offset = requireContext().dpToPx(4).toInt()
        tv.viewTreeObserver.addOnGlobalLayoutListener(
            DropDownLayoutListener(tv, tv, displayMetrics, displayMargins, offset, adapter)
        )
    }

    private fun bindViews() {
        // The label is set in code and this fragment handles the clicks for both buttons.
        btnPositive = requireView().findViewById<TextView>(R.id.btn_positive).also {
            it.text = requireContext().getString(R.string.save)
            it.setOnClickListener(this)
        }
        requireView().findViewById<View>(R.id.btn_negative).setOnClickListener(this)
    }

    interface Listener {

        fun onTagsConfirmed(tags: List<String>)
    }

    companion object Factory {

        /**
         * The cast requires an ArrayList; other List implementations throw here.
         */
        fun newInstance(tags: List<Tag>): BottomSheetDialogFragment {
            return TagsBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("EXTRA_TAGS", tags as ArrayList<Tag>)
                }
            }
        }

    }
}
