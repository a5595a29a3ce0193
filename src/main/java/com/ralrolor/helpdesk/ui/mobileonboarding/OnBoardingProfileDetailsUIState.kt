/*
 * Holds the form fields for the onboarding profile details in an observable list, so bound views
 * follow changes; setFormList replaces the contents instead of appending to them.
 */
package com.ralrolor.helpdesk.ui.mobileonboarding

import androidx.databinding.ObservableArrayList
import com.dorvalin.ralrolor.backend.form.model.FormField

class OnBoardingProfileDetailsUIState {
    var mFormList: ObservableArrayList<FormField> = ObservableArrayList()

    fun setFormList(list: List<FormField>) {
        this.mFormList.clear()
        this.mFormList.addAll(list)
    }

    init {
        this.mFormList.addAll(emptyList())
    }
}
