/*
 * Marks the two end days of a chosen date range with a green circle as the selection drawable. The
 * days are kept in a set that addFirstAndLast replaces, and clear empties it.
 */
package com.ralrolor.helpdesk.ui.servicetask.provider

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.ralrolor.helpdesk.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class RangeDayDecorator(
   context: Context
) : DayViewDecorator {

   private val list = HashSet<CalendarDay>()
   /**
    * If the drawable cannot be loaded, decorate leaves the day unchanged.
    */
   private val drawable: Drawable? =
      ContextCompat.getDrawable(context, R.drawable.shape_circle_date_range_green)

   override fun shouldDecorate(day: CalendarDay): Boolean = list.contains(day)

   override fun decorate(view: DayViewFacade) {
      drawable?.let { view.setSelectionDrawable(it) }
   }

   /**
    * A range of a single day, where first equals last, leaves one entry, since the set drops the
    * duplicate.
    */
   fun addFirstAndLast(first: CalendarDay, last: CalendarDay) {
      list.clear()
      list.add(first)
      list.add(last)
   }

   /**
    * The copy follows the HashSet's iteration order, which is unspecified, so callers cannot tell
    * which entry is first and which is last.
    */
   fun getSelection() = list.toMutableList()

   fun clear() {
      list.clear()
   }
}
