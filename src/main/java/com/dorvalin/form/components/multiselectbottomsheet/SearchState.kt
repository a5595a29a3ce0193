/*
 * A search is idle, loading, empty, failed or successful, and each state is a singleton.
 */
package com.dorvalin.form.components.multiselectbottomsheet

sealed class SearchState {
    object Idle : SearchState()
    object Loading : SearchState()
    object Empty : SearchState()
    object Error : SearchState()
    object Success : SearchState()
}
