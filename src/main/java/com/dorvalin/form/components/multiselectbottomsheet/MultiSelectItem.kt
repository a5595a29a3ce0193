package com.dorvalin.form.components.multiselectbottomsheet

/**
 * selected is mutable, so lists that share an item see its changes.
 */
data class MultiSelectItem(
	var selected: Boolean = false,
	val label: String,
	val value: String,
	val id: Int? = null,
) {
	companion object {
		/**
		 * The text as the body of a double-quoted JavaScript string literal (the editor builds
		 * javascript: calls from it): backslashes, quotes and line breaks are escaped; null is empty.
		 */
		@JvmStatic
		fun escape(text: String?): String {
			if (text == null) return ""
			val out = StringBuilder(text.length + 16)
			for (c in text) {
				when (c) {
					'\\' -> out.append("\\\\")
					'"' -> out.append("\\\"")
					'\'' -> out.append("\\'")
					'\n' -> out.append("\\n")
					'\r' -> out.append("\\r")
					'\t' -> out.append("\\t")
					'\u2028' -> out.append("\\u2028")
					'\u2029' -> out.append("\\u2029")
					else -> out.append(c)
				}
			}
			return out.toString()
		}
	}
}
