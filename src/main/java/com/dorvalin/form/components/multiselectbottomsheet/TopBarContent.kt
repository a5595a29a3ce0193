/*
 * Holds a top bar's name and action text, both empty by default.
 */
package com.dorvalin.form.components.multiselectbottomsheet

data class TopBarContent(
	val name: String = "",
	val action: String = "",
)
