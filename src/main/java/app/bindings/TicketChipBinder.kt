/*
 * Fills Material ChipGroups with chips. populateChips shows an optional association chip, then one
 * label chip per tag themed by the tag's colour, and hides the group when it has neither.
 * populateCustomTags measures each tag chip against a width budget taken from the screen, adds
 * chips while they fit, and ends with a "+ N" count chip. Both clear the group first, so each call
 * rebuilds it.
 */
@file:JvmName("TicketChipBinder")

package app.bindings

import android.app.Activity
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import app.labels.tagLabel
import app.ui2.ViewUtils
import com.ralrolor.helpdesk.R
import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.TagColor
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.Locale

private fun createCountChip(group: ChipGroup, remaining: Int): Chip {
    // The chip is inflated without being attached, so the caller adds it to the group.
    val chip = LayoutInflater
        .from(ContextThemeWrapper(group.context, R.style.ThemeOverlay_Tag_OutLined))
        .inflate(R.layout.item_chip_tag, group, false) as Chip
    chip.text = "+ $remaining"
    return chip
}

private fun createAssociationChip(type: AssociationType, group: ChipGroup): Chip {
    val chip = LayoutInflater
        .from(group.context)
        .inflate(R.layout.item_chip_association, group, false) as Chip
    // Only these four types get text and an icon; any other type keeps the chip as the layout
    // defines it. Both service-task types share one icon.
    when (type) {
        AssociationType.PARENT -> {
            chip.setText(R.string.parent)
            chip.chipIcon = ContextCompat.getDrawable(group.context, R.drawable.ic_parent_ticket)
        }
        AssociationType.CHILD -> {
            chip.setText(R.string.child)
            chip.chipIcon = ContextCompat.getDrawable(group.context, R.drawable.ic_child_ticket)
        }
        AssociationType.SERVICE_TASK -> {
            chip.setText(R.string.service_task)
            chip.chipIcon = ContextCompat.getDrawable(group.context, R.drawable.ic_service_task_identifier)
        }
        AssociationType.CHILD_SERVICE_TASK -> {
            chip.setText(R.string.child_service_task)
            chip.chipIcon = ContextCompat.getDrawable(group.context, R.drawable.ic_service_task_identifier)
        }
        else -> {}
    }
    return chip
}

/**
 * GREY, DEFAULT_COLOR and a null colour all get the grey overlay.
 */
private fun labelStyleFor(tag: com.dorvalin.ralrolor.backend.Tag): Int = when (tag.bgColor) {
    TagColor.RED -> R.style.ThemeOverlay_Label_Red
    TagColor.BLUE -> R.style.ThemeOverlay_Label_Blue
    TagColor.GREEN -> R.style.ThemeOverlay_Label_Green
    TagColor.GREY, TagColor.DEFAULT_COLOR -> R.style.ThemeOverlay_Label_Grey
    null -> R.style.ThemeOverlay_Label_Grey
}

fun populateChips(
    view: ChipGroup,
    type: AssociationType?,
    defaultTag: List<com.dorvalin.ralrolor.backend.Tag>,
) {
    view.removeAllViews()

    if (type == null && defaultTag.isEmpty()) {
        // With no association and no tags the group is collapsed, so it takes no space.
        view.isGone = true
    } else {
        view.isGone = false
        if (type != null) {
            view.addView(createAssociationChip(type, view))
        }

        if (defaultTag.isNotEmpty()) {
            defaultTag.forEach { tag ->
                val chip = View.inflate(
                    ContextThemeWrapper(view.context, labelStyleFor(tag)),
                    R.layout.item_chip_label, null
                ) as Chip
                // The label is lower-cased, then its first letter is title-cased, so "HIGH
                // PRIORITY" becomes "High priority".
                chip.text = tag.tagLabel(view.context).lowercase(Locale.getDefault()).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
                view.addView(chip)
            }
        }
    }
}

// Adds tag chips while they fit in the available width, then ends with a "+ N" chip for the rest.
fun populateCustomTags(view: ChipGroup, customChip: List<com.dorvalin.ralrolor.backend.Tag>) {
    view.removeAllViews()

    val displayMetrics = DisplayMetrics()
    (view.context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    val screenWidth = displayMetrics.widthPixels
    val start = ViewUtils.dpToPx(view.context, 15)
    val end = ViewUtils.dpToPx(view.context, 15)
    val fab = ViewUtils.dpToPx(view.context, 40)
    // The budget is the screen width minus start, end and fab, which are 15, 15 and 40 dp
    // converted to pixels.
    val maxContentWidth = screenWidth - end - start - fab

    val themeWrapper = ContextThemeWrapper(view.context, R.style.ThemeOverlay_Tag)
    val totalTags = customChip.size

    // An empty list adds nothing and, unlike populateChips, leaves the group's visibility
    // unchanged.
    for ((index, tag) in customChip.withIndex()) {
        val chip = LayoutInflater
            .from(themeWrapper)
            .inflate(R.layout.item_chip_tag, view, false) as Chip
        chip.text = tag.text
        // Measuring with zero (unspecified) specs gives natural widths: the group's width for the
        // chips added so far, and the new chip's own width.
        view.measure(0, 0)
        chip.measure(0, 0)
        val containerWidth = view.measuredWidth
        val chipWidth = chip.measuredWidth
        // Counts the tags not yet added, this one included.
        val remaining = totalTags - view.childCount
        val countChip = createCountChip(view, remaining)
        countChip.measure(0, 0)
        val countChipWidth = countChip.measuredWidth

        // The chip is added if it fits with a 22 px allowance. Otherwise a "+ remaining" chip
        // takes its place when that fits, and the loop stops.
        if ((containerWidth + chipWidth + 22) < maxContentWidth) {
            view.addView(chip)
        } else if ((containerWidth + countChipWidth + 22) < maxContentWidth) {
            view.addView(countChip)
            break
        } else {
            // If neither fits, the last added chip is removed; it sits at index - 1 because each
            // earlier pass added exactly one. The count is taken after the removal. For example,
            // with 5 tags and 3 added, child 2 is removed, 2 remain, and "+ 3" is added.
            if (index > 0) view.removeViewAt(index - 1)
            view.addView(createCountChip(view, totalTags - view.childCount))
            break
        }
    }
}
