/*
 * Pairs a date filter with optional display label and hint text.
 */
package com.dorvalin.ralrolor.backend

data class ServiceTaskDateFilterOption(val id: ServiceTaskDateFilter, val displayLabel: String?, val displayHint: String?)
