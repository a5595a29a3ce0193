package com.dorvalin.form.presentation

import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItemsProvider
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectSearchSource
import com.dorvalin.form.model.FormField2

/**
 * The first six methods have no default and must be implemented, while the bottom sheet hooks and
 * onFormCancelled are optional.
 */
interface FormFieldCallbacks {
    fun showBottomSheet(field: FormField2)
    fun hideBottomSheet(field: FormField2)
    fun formatSelectedValues(values: List<String>, condition: String): List<String>
    fun getDisplayValue(selectedValue: String): String
    fun formatDisplayValue(id: String, existingLabel: String): String
    fun getDisplayValueForMultiSelectValue(values: List<String>, condition: String = ""): List<String>

    /**
     * Returns the search source for the field's bottom sheet.
     *
     * Default: returns `null`.
     */
    fun createBottomSheetState(formField: FormField2): MultiSelectSearchSource? = null

    /**
     * Returns the items provider for the field's multi-select bottom sheet.
     *
     * Default: returns `null`.
     */
    fun createBottomSheetConfig(formField: FormField2): MultiSelectItemsProvider? = null

    /**
     * Notifies that the bottom sheet for the field was opened.
     *
     * Default: no-op.
     */
    fun onBottomSheetOpened(formField: FormField2) {}
    /**
     * Default: no-op; this is the counterpart of onBottomSheetOpened.
     */
    fun onBottomSheetClosed(formField: FormField2) {}

    /**
     * Default: no-op.
     */
    fun onFormCancelled() {}
}
