/*
 * Holds a company and a count string in observable fields, so data-bound views can follow what
 * each setter stores.
 */
package analytics.databinding

import androidx.databinding.ObservableField
import com.dorvalin.ralrolor.backend.Company

class AnalyticsObservables() {
    val company = ObservableField<Company>()

    val count = ObservableField<String>()

    fun setCompany(company: Company) {
        this.company.set(company)
    }

    fun setCount(count: String) {
        this.count.set(count)
    }
}
