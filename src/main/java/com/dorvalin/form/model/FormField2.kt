/*
 * Describes one form field: raw and displayed values, optional choices, nested inner fields and
 * query data. values and displayValues start as one empty string, not an empty list.
 */
package com.dorvalin.form.model

data class FormField2(
    val id: String,
    val uniqueId: String = "",
    var values: List<String> = listOf(""),
    var displayValues: List<String> = listOf(""),
    var label: String = "",
    val type: String,
    var options: List<Choice2>? = emptyList(),
    val innerFormFields: List<FormField2> = emptyList(),
    val component: Component,
    var isChanged: Boolean = false,
    val error: String = "",
    val hint: String = "",
    val default: Boolean = true,
    val level: Int = 1,
    val parentTicketId: String = "",
    var queryHash: QueryHash = QueryHash()
)
