/*
 * Adapts a row of formatting options, each an icon with a label, for a RecyclerView, and keeps
 * their selected state in step with the options currently applied. selectedFormattingOptions is
 * the shared state: updateSelectedFormattingOptions replaces it, and each bind and each popup
 * opening reads it. Tapping an ordinary item flips its selection and reports the option to the
 * listener. Tapping the alignment item instead opens a popup of four alignment buttons above its
 * icon. Choosing a button rewrites the item at position 3 to show that alignment, reports it and
 * closes the popup.
 */
package com.dorvalin.editor.formattingOptions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralrolor.helpdesk.R

/**
 * formattingOptionItemList needs at least four entries, since index 3 is rewritten, and each entry
 * needs a drawable and a selected-description id, because binding unwraps them with !!.
 */
class FormattingOptionsAdapter(val context: Context, private val formattingOptionItemList: ArrayList<FormattingOptionsItem>) :
    RecyclerView.Adapter<FormattingOptionsAdapter.FormattingOptionViewHolder>() {

    /**
     * Options currently applied, replaced wholesale by updateSelectedFormattingOptions.
     */
    val selectedFormattingOptions = mutableListOf<FormattingOptions>()
    /**
     * Options whose items are never toggled by a tap; after init it holds ResetFont,
     * ClearFormatting and the four alignments.
     */
    val fixedFormattingOptions = mutableListOf(FormattingOptions.ResetFont, FormattingOptions.ClearFormatting)
    /**
     * Membership in this list decides which row item opens the popup, gets the Align label and
     * always gets the selected description.
     */
    val alignmentFormattingOptions = listOf(
        FormattingOptions.AlignLeft, FormattingOptions.AlignCenter, FormattingOptions.AlignJustify, FormattingOptions.AlignRight
    )
    /**
     * Icon shown on item 3 for each alignment; an option missing here leaves item 3's previous
     * icon in place.
     */
    private val drawableIds = mapOf(
        FormattingOptions.AlignLeft to R.drawable.align_left_icon,
        FormattingOptions.AlignCenter to R.drawable.align_center_icon,
        FormattingOptions.AlignRight to R.drawable.align_right_icon,
        FormattingOptions.AlignJustify to R.drawable.align_justify_icon
    )

    /**
     * These two maps give the spoken descriptions for both the popup buttons and item 3.
     */
    private val selectedDescriptionIds = mapOf(
        FormattingOptions.AlignLeft to R.string.align_left_selected,
        FormattingOptions.AlignCenter to R.string.align_center_selected,
        FormattingOptions.AlignRight to R.string.align_right_selected,
        FormattingOptions.AlignJustify to R.string.align_justify_selected
    )
    private val unselectedDescriptionIds = mapOf(
        FormattingOptions.AlignLeft to R.string.align_left_unselected,
        FormattingOptions.AlignCenter to R.string.align_center_unselected,
        FormattingOptions.AlignRight to R.string.align_right_unselected,
        FormattingOptions.AlignJustify to R.string.align_justify_unselected
    )

    /**
     * State for the four popup buttons. It is filled once, in alignmentFormattingOptions order,
     * and indexed by Alignment.value.
     */
    val formattingOptionItems = mutableListOf<FormattingOptionsItem>()
    /**
     * Receives both row taps and popup choices; while null, taps only change local state.
     */
    var listener: FormattingOptionsListener? = null
    /**
     * Only the most recently built popup is kept, so dismissPopup can close just that one.
     */
    private var popupWindow: PopupWindow? = null

    init {
        // Adding the alignments makes tapping the alignment item report and open the popup without
        // toggling its own selection.
        fixedFormattingOptions.addAll(alignmentFormattingOptions)
    }

    /**
     * The isEmpty guard makes this fill the list once, with four items that start unselected.
     */
    private fun initFormattingOptionItems() {
        if (formattingOptionItems.isEmpty()) {
            alignmentFormattingOptions.forEach { formattingOptions ->
                formattingOptionItems.add(FormattingOptionsItem(formattingOptions))
            }
        }
    }

    class FormattingOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.formattingOptions)
        val label: TextView = view.findViewById(R.id.formattingOptionLabel)
    }

    /**
     * Syncs one popup button from selectedFormattingOptions, sets its description and installs its
     * click handler; otherAlignmentViews are the three sibling buttons cleared on a click.
     */
    private fun bindAlignmentView(
        view: ImageView,
        currentPopupWindow: PopupWindow,
        currentFormattingOptions: FormattingOptions,
        currentAlignment: Alignment,
        vararg otherAlignmentViews: ImageView,
    ) {
        // For example, if selectedFormattingOptions holds AlignCenter, the center entry becomes
        // true and the other three false.
        formattingOptionItems[currentAlignment.value].isSelected = selectedFormattingOptions.contains(currentFormattingOptions)
        view.isSelected = formattingOptionItems[currentAlignment.value].isSelected
        view.apply {
            contentDescription = if (view.isSelected) {
                // An option with no map entry gets a null description.
                selectedDescriptionIds[currentFormattingOptions]?.let { view.context.getString(it) }
            } else {
                unselectedDescriptionIds[currentFormattingOptions]?.let { view.context.getString(it) }
            }
        }
        view.setOnClickListener {
            formattingOptionItems[currentAlignment.value].isSelected = !formattingOptionItems[currentAlignment.value].isSelected
            it.isSelected = formattingOptionItems[currentAlignment.value].isSelected
            // Only the siblings' views are cleared; their formattingOptionItems entries are reset
            // from selectedFormattingOptions the next time the popup is bound.
            otherAlignmentViews.forEach { view -> view.isSelected = false }
            applyFormattingOption(currentFormattingOptions)
            listener?.onFormattingOptionSelected(currentFormattingOptions)
            currentPopupWindow.dismiss()
        }
    }

    // The item at position 3 shows the currently applied alignment
    private fun applyFormattingOption(formattingOptions: FormattingOptions) {
        // notifyItemChanged(3) rebinds the item so its new icon and description show up.
        formattingOptionItemList[3].apply {
            drawableIds[formattingOptions]?.let { formattingOptionsDrawableId = it }
            selectedDescriptionIds[formattingOptions]?.let { formattingOptionSelectedDescriptionId = it }
            unselectedDescriptionIds[formattingOptions]?.let { formattingOptionUnselectedDescriptionId = it }
            // The item now carries an alignment option, so later binds still treat it as the
            // alignment item that opens the popup.
            this.formattingOptions = formattingOptions
            notifyItemChanged(3)
        }
    }

    /**
     * The first alignment in list order wins. For [AlignRight, AlignLeft], item 3 shows
     * AlignRight; with no alignment selected, item 3 is left unchanged.
     */
    private fun applyInitialAlignment() {
        for (formattingOptions in selectedFormattingOptions) {
            if (alignmentFormattingOptions.contains(formattingOptions)) {
                applyFormattingOption(formattingOptions)
                break
            }
        }
    }

    private fun showPopup(view: View) {
        initFormattingOptionItems()
        popupWindow = PopupWindow(view.context).apply {
            isOutsideTouchable = true
            contentView = View.inflate(context, R.layout.formatting_options_popup, null).apply {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                measure(widthSpec, heightSpec)
            }

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 8f
            contentView.findViewById<CardView>(R.id.alignment_card).apply {
                setBackgroundResource(R.drawable.alignment_popup_background)
            }

            val leftAlignmentView = contentView.findViewById<ImageView>(R.id.left_alignment)
            val centerAlignmentView = contentView.findViewById<ImageView>(R.id.center_alignment)
            val rightAlignmentView = contentView.findViewById<ImageView>(R.id.right_alignment)
            val justifyView = contentView.findViewById<ImageView>(R.id.justify)

            bindAlignmentView(leftAlignmentView, this, FormattingOptions.AlignLeft, Alignment.AlignLeft,
                centerAlignmentView, rightAlignmentView, justifyView)
            bindAlignmentView(centerAlignmentView, this, FormattingOptions.AlignCenter, Alignment.AlignCenter,
                leftAlignmentView, rightAlignmentView, justifyView)
            bindAlignmentView(rightAlignmentView, this, FormattingOptions.AlignRight, Alignment.AlignRight,
                leftAlignmentView, centerAlignmentView, justifyView)
            bindAlignmentView(justifyView, this, FormattingOptions.AlignJustify, Alignment.AlignJustify,
                leftAlignmentView, centerAlignmentView, rightAlignmentView)
        }

        // The popup's left edge is placed so it is centered on the anchor. With an anchor at
        // x=300, 48 wide, and a popup 248 wide: 300-(248-48)/2 = 200.
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val textSize = Size(popupWindow!!.contentView.measuredWidth, popupWindow!!.contentView.measuredHeight)
        // The bottom edge lands a quarter of the anchor's height below the anchor's top. With an
        // anchor at y=1000, 48 high, and a popup 80 high: 1000-80+12 = 932, so the bottom is at
        // 1012.
        popupWindow!!.showAtLocation(
            view, Gravity.NO_GRAVITY, location[0] - (textSize.width - view.width) / 2,
            location[1] - textSize.height + (view.height / 4)
        )
    }

    /**
     * Does nothing when no popup was built or it is already closed.
     */
    fun dismissPopup() {
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
    }

    override fun onBindViewHolder(holder: FormattingOptionViewHolder, position: Int) {
        val formattingOptionCurrentItem = formattingOptionItemList[position]
        holder.imageView.setImageResource(formattingOptionCurrentItem.formattingOptionsDrawableId!!)
        // The word under the dot: the option's name (the alignment item's is Align, whichever it shows).
        holder.label.setText(if (alignmentFormattingOptions.contains(formattingOptionCurrentItem.formattingOptions)) R.string.align
            else formattingOptionCurrentItem.formattingOptionSelectedDescriptionId!!)
        // The column (dot and word) is the control; the dot copies its selected state.
        holder.itemView.setOnClickListener {
            // Fixed items (reset, clear, alignments) only report, without changing their
            // selection.
            if (!fixedFormattingOptions.contains(formattingOptionCurrentItem.formattingOptions)) {
                formattingOptionCurrentItem.isSelected = !formattingOptionCurrentItem.isSelected
                it.isSelected = formattingOptionCurrentItem.isSelected
            }
            // The listener gets the option, not the new state, so it is called the same way
            // whether the tap selected or unselected.
            listener?.onFormattingOptionSelected(formattingOptionCurrentItem.formattingOptions)
            if(alignmentFormattingOptions.contains(formattingOptionCurrentItem.formattingOptions)) {
                // For the alignment item, the listener first gets the current alignment through
                // onFormattingOptionSelected, then onFormattingReset, and then the popup opens
                // anchored on the icon.
                listener?.onFormattingReset()
                showPopup(holder.imageView)
            }
        }

        holder.itemView.contentDescription = if (alignmentFormattingOptions.contains(formattingOptionCurrentItem.formattingOptions)
            || formattingOptionCurrentItem.isSelected) {
            context.getString(formattingOptionCurrentItem.formattingOptionSelectedDescriptionId!!)
        } else {
            context.getString(formattingOptionCurrentItem.formattingOptionUnselectedDescriptionId!!)
        }
        // On every bind, a non-fixed item's selection is taken again from
        // selectedFormattingOptions, overriding any local toggle made since.
        if (!fixedFormattingOptions.contains(formattingOptionCurrentItem.formattingOptions)) {
            formattingOptionCurrentItem.isSelected = selectedFormattingOptions.contains(formattingOptionCurrentItem.formattingOptions)
            holder.itemView.isSelected = formattingOptionCurrentItem.isSelected
        }
    }

    override fun getItemCount() = formattingOptionItemList.size

    /**
     * Inflating against the parent with attachToRoot false gives correct layout params while
     * leaving attachment to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FormattingOptionViewHolder(
        LayoutInflater.from(context).inflate(
            R.layout.formatting_option_item, parent,
            false
        )
    )

    /**
     * Replaces the applied options, updates item 3 to the first selected alignment and then
     * rebinds every item from the new list.
     */
    fun updateSelectedFormattingOptions(currentlySelectedFormattingOptionsList: List<FormattingOptions>) {
        selectedFormattingOptions.clear()
        selectedFormattingOptions.addAll(currentlySelectedFormattingOptionsList)
        applyInitialAlignment()
        notifyDataSetChanged()
    }
}
