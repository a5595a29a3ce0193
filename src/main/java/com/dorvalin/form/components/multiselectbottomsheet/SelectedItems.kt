package com.dorvalin.form.components.multiselectbottomsheet

/**
 * SelectedItems is a data class which holds the selected values and their corresponding display values
 */
data class SelectedItems(
    val values: MutableList<String> = mutableListOf(),
    val displayValues: MutableList<String> = mutableListOf(),
)
