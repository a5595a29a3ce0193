package com.dorvalin.form.components.multiselectbottomsheet

/**
 * selected is mutable, so lists that share an item see its changes.
 */
data class MultiSelectItem(
	var selected: Boolean = false,
	val label: String,
	val value: String,
	val id: Int? = null,
)
