/*
 * Selectable option for a form field, possibly nesting further sub-choices.
 */
package com.dorvalin.form.model

data class Choice2(
    val formFieldId: String = "",
    val choiceId: String,
    val label: String = "",
    val value: String = "",
    val isSelected: Boolean = false,
    val choices: List<Choice2> = emptyList()
)
