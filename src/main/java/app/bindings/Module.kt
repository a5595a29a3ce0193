package app.bindings

import android.widget.TextView
import app.settings.ComposerItem

/**
 * Shows a views-list row's label (item_ticket_filter_view, ClickableRowBinding); a null row clears
 * it.
 */
fun bindTitle(view: TextView, item: ComposerItem?) {
    view.text = item?.label
}
