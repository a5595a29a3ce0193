/*
 * Callbacks from a row view to its container: an edited value, a removed row, and the container's
 * binding.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields

import app.databinding.OtherPhoneNumberHolderBinding
import com.dorvalin.ralrolor.backend.FormField

interface FormFieldListener {
    fun onFieldChanged(updatedFormField: FormField, position: Int)
    val binding: OtherPhoneNumberHolderBinding
    fun onFieldRemoved(position: Int)
}
