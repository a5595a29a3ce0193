package com.dorvalin.form.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvalin.composeUi.ErrorView
import state.ErrorViewState
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@Composable
fun SearchNoResultView() {
    // No action is offered, so this view only informs and cannot be retried from here.
    ErrorView(
        errorViewState = ErrorViewState(
            image = DrawableRes.ic_no_results,
            message = LocalContext.current.getString(StringRes.no_search_results),
            verticalArrangement = Arrangement.e(),
            showAction = false
        ),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 40.dp)
    )
}
