package com.dorvalin.form.components.multiselectbottomsheet

import utils.mergeLists

/**
 * Items pair by index, for example values ["a","b"] with displayValues ["A","B"] give (A,a) and
 * (B,b), both selected. A size mismatch returns an empty list.
 */
fun SelectedItems.toMultiSelectItems(): List<MultiSelectItem> {
	val selectedMultiSelectItems = mutableListOf<MultiSelectItem>()
	if (displayValues.size == values.size) {
		displayValues.forEachIndexed { index, displayValue ->
			val value = values[index]
			selectedMultiSelectItems.add(
				MultiSelectItem(
					selected = true,
					label = displayValue,
					value = value,
				),
			)
		}
	}
	return selectedMultiSelectItems
}

/**
 * Merges the current items (the receiver) and the selected items by applying these rules.
 * 1. Iterate the current items and new list must have the items as per same order as it is in the current items.
 * 2. Iterate the selectedItems and set selected = true for every current item whose value is among them.
 * 3. Get all selected items from current items.
 * 4. Merge the result in step 3 with the selectedItems; this result is not used.
 * 5. Get all not selected items from current items.
 * 6. Merge the result in step 3 with the result in step 5.
 */
fun List<MultiSelectItem>.mergeSelectedItems(
	selectedItems: SelectedItems,
): List<MultiSelectItem> {
	// The copy is shallow, so setting selected here also changes the receiver's items.
	val userSelectedItems = toMutableList()
	val canClearSelectedItems = selectedItems.values.size == selectedItems.displayValues.size
	selectedItems.values.forEachIndexed { index, value ->
		userSelectedItems.find { it.value == value }?.let { element ->
			userSelectedItems[userSelectedItems.indexOf(element)].selected = true
			if (canClearSelectedItems) {
				// Removes from copies only; selectedItems stays unchanged.
				selectedItems.values.toMutableList().removeAt(index)
				selectedItems.displayValues.toMutableList().removeAt(index)
			}
		}
	}
	val selected = userSelectedItems.filter { it.selected }

	mergeLists(
		selected.toMutableList(),
		selectedItems.toMultiSelectItems(),
	)
	val notSelected = userSelectedItems.filter { !it.selected }
	// Selected items come first and unselected second, each in receiver order.
	return mergeLists(
		selected.toMutableList(),
		notSelected,
	)
}
