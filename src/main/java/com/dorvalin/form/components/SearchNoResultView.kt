/*
 * Shows the empty state for a search with no matches by handing the shared ErrorView a no-results
 * image and title, with no retry button.
 */
package com.dorvalin.form.components

import com.ralrolor.helpdesk.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvalin.composeUi.ErrorView
import state.ErrorViewState

@Composable
fun SearchNoResultView() {
    ErrorView(
        errorViewConfig = ErrorViewState(
            imageRes = R.drawable.ic_no_results,
            title = LocalContext.current.getString(R.string.no_search_results),
            verticalArrangement = Arrangement.Top,
            showRetry = false
        ),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 40.dp)
    )
}
