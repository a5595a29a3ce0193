/*
 * Pairs a service-task date filter option with an observable selection flag that data-binding
 * views can watch.
 */
package app.taskdetail

import androidx.databinding.ObservableBoolean
import com.dorvalin.ralrolor.backend.ServiceTaskDateFilterOption

class DateFilterItem(val dateFilterOption: ServiceTaskDateFilterOption) {
    val selected = ObservableBoolean()

    interface DateFilterListener {
        fun onSelected(item: DateFilterItem)
    }
}
