/*
 * Builds a Compose top bar that switches between a title row and a search field. SearchViewTopBar
 * keeps a saveable expanded flag and crossfades between CollapsedSearchView and
 * ExpandedSearchView. Each of those views gets a callback that writes the flag. The collapsed row
 * offers back navigation through the hosting Activity, a search button that expands the bar and an
 * optional reset button guarded by a confirmation dialog. The expanded view keeps its own text
 * state, seeded from topBarConfig.searchContent. It reports every text change through
 * onSearchDisplayChanged and reports an empty string when the text is cleared or the bar
 * collapses.
 */
package com.dorvalin.form.components

import android.app.Activity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvalin.composeUi.AlertDialogComponent
import com.dorvalin.form.model.ResetDialogConfig
import com.dorvalin.form.model.TopBarConfig
import com.dorvalin.form.utils.clearFocusOnKeyboardDismiss

import com.ralrolor.helpdesk.R

@Composable
fun BackIcon(tint: Color) {
    // The content description is resolved through the current context's getString rather than
    // stringResource.
    Icon(
        painter = painterResource(id = R.drawable.cf_search_back_icon),
        contentDescription = LocalContext.current.getString(R.string.cf_search_back_icon_content_description),
        tint = tint
    )
}

/**
 * The default modifier only adds 6 dp horizontal padding, so a caller passing its own modifier
 * drops that padding unless it adds it again.
 */
@Composable
fun CloseIcon(
    tint: Color,
    modifier: Modifier = Modifier.padding(horizontal = 6.dp)
) {
    Icon(
        painter = painterResource(id = R.drawable.cf_search_close_icon),
        contentDescription = LocalContext.current.getString(R.string.cf_search_close_icon_content_description),
        modifier = modifier,
        tint = tint
    )
}

/**
 * The placeholder dot in its own colour with its word under it, in the given colour.
 */
@Composable
private fun IconWithWord(icon: Int, description: Int, dotColor: Int, word: Int, tint: Color) {
    // Stacks the icon above a small label, centred horizontally.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The dot takes its colour from the dotColor resource, not from tint, so tint only affects
        // the word below it.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = LocalContext.current.getString(description),
            tint = colorResource(dotColor)
        )
        Text(text = stringResource(word), color = tint, fontSize = 10.sp)
    }
}

/**
 * Pairs the reset drawable with the red placeholder colour and the reset label; SearchIcon below
 * uses the amber colour and the search hint.
 */
@Composable
fun ResetIcon(tint: Color) = IconWithWord(
    R.drawable.cf_search_reset_icon, R.string.cf_search_reset_content_description, R.color.placeholder_red, R.string.reset, tint
)

@Composable
fun SearchIcon(tint: Color) = IconWithWord(
    R.drawable.cf_search_icon, R.string.cf_search_icon_content_description, R.color.placeholder_amber, R.string.search_hint, tint
)

@Composable
fun SearchViewTopBar(
    modifier: Modifier = Modifier,
    topBarConfig: TopBarConfig,
    onSearchDisplayChanged: (String) -> Unit,
    isExpanded: Boolean = false,
    keyboardController: SoftwareKeyboardController?
) {
    // rememberSaveable keeps the expanded flag across configuration changes. isExpanded is read
    // only when this state is first created, so later changes to that argument do not move the
    // bar.
    var searchTextState by rememberSaveable { mutableStateOf(isExpanded) }

    // Only the flag's value decides which view is shown. Each branch flips it through its
    // onExpandedChanged callback, and Crossfade animates the swap.
    Crossfade(targetState = searchTextState) { targetExpanded ->
        if (targetExpanded) {
            ExpandedSearchView(
                modifier = modifier,
                onSearchDisplayChanged = onSearchDisplayChanged,
                onExpandedChanged = { searchTextState = it },
                topBarConfig = topBarConfig,
                keyboardController = keyboardController
            )
        } else {
            CollapsedSearchView(
                modifier = modifier,
                topBarConfig = topBarConfig,
                onExpandedChanged = { searchTextState = it }
            )
        }
    }
}

@Composable
private fun ShowResetDialog(
    dialogConfig: ResetDialogConfig,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    // The dialog is styled with the palette from searchIconColors, which supplies the positive and
    // negative action colours.
    AlertDialogComponent(
        positiveButtonAction = onPositive,
        negativeButtonAction = onNegative,
        title = stringResource(dialogConfig.dialogTitle),
        text = stringResource(dialogConfig.dialogContent),
        negativeButtonText = stringResource(dialogConfig.negativeActionName),
        positiveButtonText = stringResource(dialogConfig.positiveActionName),
        dismissAction = { }, // No action on dismiss
        color = searchIconColors()
    )
}

@Composable
fun ToolbarTitle(title: String) {
    Text(
        text = title,
        color = MaterialTheme.colors.onSurface,
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    )
}

@Composable
fun CollapsedSearchView(
    modifier: Modifier = Modifier,
    topBarConfig: TopBarConfig,
    onExpandedChanged: (Boolean) -> Unit
) {
    // The context is captured once per composition and used both for the back action and for
    // resolving the title resource.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The safe cast makes the back button do nothing when the context is not an Activity, for
        // example when it is a wrapped context.
        IconButton(
            onClick = { (context as? Activity)?.onBackPressed() },
            modifier = Modifier.padding(6.dp, 4.dp, 6.dp, 4.dp),
            content = { BackIcon(MaterialTheme.colors.onSurface) })

        // topBarConfig.title is a string resource id, resolved here through the context.
        ToolbarTitle(context.getString(topBarConfig.title))

        // Right side
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The search button exists only when isSearchRequired is true. Pressing it only sets
            // the expanded flag and starts no search itself.
            if (topBarConfig.isSearchRequired) {
                IconButton(
                    onClick = { onExpandedChanged(true) },
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                    content = { SearchIcon(MaterialTheme.colors.onSurface) })
            }
            // The reset button and its dialog exist only when resetConfig is non-null. showDialog
            // is remembered inside this block, so it resets to false if resetConfig becomes null
            // and later returns.
            topBarConfig.resetConfig?.let {
                var showDialog by remember { mutableStateOf(false) }
                // When reset is disabled, the button is dimmed to 0.38 alpha and its clicks are
                // ignored, so the dialog cannot open.
                val enabled = it.resetUIConfig.isResetEnabled
                IconButton(
                    modifier = modifier
                        .alpha(if (enabled) 1f else 0.38f)
                        .padding(top = 4.dp, end = 6.dp, bottom = 4.dp),
                    onClick = { showDialog = true },
                    enabled = enabled
                ) { ResetIcon(MaterialTheme.colors.onSurface) }

                // The dialog is composed only while showDialog is true. Its empty dismiss action
                // means tapping outside leaves it open until a button is pressed.
                if (showDialog) {
                    // onResetAction runs before the dialog is hidden. The negative action only hides it.
                    ShowResetDialog(it.resetDialogConfig,
                        onPositive = {
                            it.resetUIConfig.onResetAction()
                            showDialog = false
                        },
                        onNegative = {
                            showDialog = false
                        })
                }
            }
        }
    }
}

/**
 * The transparent focused and unfocused indicator colours remove the underline, so the field
 * blends into the surface-coloured bar.
 */
@Composable
fun searchTextFieldColors() = TextFieldDefaults.textFieldColors(
    textColor = MaterialTheme.colors.onSurface,
    backgroundColor = MaterialTheme.colors.surface,
    cursorColor = MaterialTheme.colors.primary,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent
)

/**
 * Maps the dialog colours onto a light palette: primary holds the positive action colour and
 * onPrimary the negative action colour.
 */
@Composable
fun searchIconColors() = lightColors(
    primary = colorResource(id = R.color.cf_search_dialog_positive_action),
    surface = colorResource(id = R.color.cf_search_dialog_surface),
    onPrimary = colorResource(id = R.color.cf_search_dialog_negative_action)
)

@Composable
fun ExpandedSearchView(
    modifier: Modifier = Modifier,
    topBarConfig: TopBarConfig,
    onSearchDisplayChanged: (String) -> Unit,
    onExpandedChanged: (Boolean) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    val focusRequester = remember { FocusRequester() }
    // Uses plain remember, so the text is seeded from searchContent each time this view enters
    // composition, with the cursor at the end. For example, "abc" gives a selection of 3. Later
    // changes to searchContent are ignored while the view stays expanded.
    var searchValueState by remember {
        mutableStateOf(
            TextFieldValue(
                topBarConfig.searchContent,
                selection = TextRange(topBarConfig.searchContent.length),
            )
        )
    }

    // SideEffect runs after every successful recomposition, so focus is requested again on each
    // recomposition, not only when the view opens.
    SideEffect {
        focusRequester.requestFocus()
    }

    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        horizontalArrangement = Arrangement.Start
    ) {
        // Every edit is stored locally and reported right away, so the keyboard Search action only
        // hides the keyboard. The leading back button collapses the bar, clears the text and
        // reports an empty string. It reads searchValueState after writing it, so the value
        // reported is the new empty text.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .clearFocusOnKeyboardDismiss(),
            placeholder = { Text(stringResource(topBarConfig.searchPlaceholder)) },
            value = searchValueState,
            onValueChange = {
                searchValueState = it
                onSearchDisplayChanged(it.text)
            },
            singleLine = true,
            leadingIcon = {
                IconButton(
                    onClick = {
                        onExpandedChanged(false)
                        searchValueState = searchValueState.copy(text = "")
                        onSearchDisplayChanged(searchValueState.text)
                    },
                    content = { BackIcon(MaterialTheme.colors.onSurface) }
                )
            },
            trailingIcon = {
                if (searchValueState.text != "") {
                    // The clear button is shown only while the text is non-empty. It reports the
                    // empty string but leaves the bar expanded, unlike the leading back button.
                    IconButton(
                        onClick = {
                            searchValueState = searchValueState.copy(text = "")
                            onSearchDisplayChanged(searchValueState.text)
                        },
                        modifier = Modifier.padding(end = 6.dp),
                        content = { CloseIcon(MaterialTheme.colors.onSurface) }
                    )
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = { keyboardController?.hide() }
            ),
            colors = searchTextFieldColors()
        )
    }
}
