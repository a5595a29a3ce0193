/*
 * Shows a modal bottom sheet where the user picks several values from a list, driven by
 * MultiSelectBottomSheetViewModel. BottomSheet gives the view model its coroutine scope, keyboard
 * controller and sheet state on each composition, then hosts BottomSheetContent as the sheet over
 * the caller's content. The content observes the model's LiveData: items go into a local snapshot
 * list, listState chooses between loading, error, empty and result views, and multiSelect decides
 * whether the search field is shown. Checkbox taps write the new value back into the list and call
 * updateSelection, hasChanges enables Done, and Done passes the model's items to submitAction.
 */
package com.dorvalin.form.components.multiselectbottomsheet

import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvalin.composeUi.CircularProgressBar
import com.dorvalin.composeUi.ErrorView
import com.dorvalin.form.components.SearchNoResultView
import com.dorvalin.form.presentation.FormFieldCallbacks
import com.dorvalin.form.presentation.ThemedSurfaceWithPadding
import com.dorvalin.form.utils.replaceContents
import com.dorvalin.form.utils.rtlSupport
import state.ErrorViewState
import network.NetworkUtils
import com.ralrolor.helpdesk.R

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BottomSheet(
    model: MultiSelectBottomSheetViewModel = viewModel(),
    formListener: FormFieldCallbacks,
    contentBlock: @Composable () -> Unit,
) {
    // The scope is tied to this composition, so coroutines the model starts in it are cancelled
    // when BottomSheet leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // These assignments run on every recomposition; rememberModalBottomSheetState returns the same
    // state object each time, so the model keeps one stable reference. The sheet starts hidden.
    model.apply {
        this.coroutineScope = coroutineScope
        keyboardController = LocalSoftwareKeyboardController.current
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    }
    // BackHandler sits inside content and is enabled only while the sheet is visible, so back
    // closes the sheet through sheetAction(false); while hidden, back goes to other handlers.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                multiSelectViewModel = model,
                formListener = formListener
            )
        },
        sheetState = model.sheetState,
        sheetShape = RoundedCornerShape(topStart = 10.0f.dp, topEnd = 10.0f.dp),
        content = {
            contentBlock()
            BackHandler(enabled = model.sheetState.isVisible, onBack = { model.sheetAction(false) })
        }
    )
    // Keyed on isVisible, the effect restarts whenever visibility flips, so a sheet hidden by
    // swipe or scrim tap also reaches sheetAction(false). It also runs once on first composition,
    // when the sheet starts hidden.
    LaunchedEffect(model.sheetState.isVisible) {
        if (!model.sheetState.isVisible) {
            model.sheetAction(show = false)
        }
    }
}

/**
 * Maps the model's SearchState to one view. listState here is the local snapshot list and is read
 * only in the Success case.
 */
@Composable
fun ObserveMultiSelectStates(
    model: MultiSelectBottomSheetViewModel,
    listState: SnapshotStateList<MultiSelectItem>,
    formListener: FormFieldCallbacks
) {
    // observeAsState without an initial value yields null until the LiveData first emits, and null
    // falls to the else branch, which draws nothing.
    when (model.listState.observeAsState().value) {
        // Idle shows the retry error view; retry calls search with performNew = true.
        SearchState.Idle -> {
            SetErrorView(onRetryClicked = { model.search(performNew = true) })
        }

        SearchState.Loading -> {
            CircularProgressBar()
        }

        // toMutableList hands LazyList a copy, so its item edits change that copy and not the
        // snapshot list.
        SearchState.Success -> {
            LazyList(
                items = listState.toMutableList(),
                formListener = formListener
            )
        }

        SearchState.Empty -> {
            SearchNoResultView()
        }

        // Unlike Idle, this error view has no retry button and sits 40 dp from the top.
        SearchState.Error -> {
            val errorViewState = ErrorViewState(
                imageRes = R.drawable.ic_failed_load,
                title = LocalContext.current.getString(R.string.err_initial_search),
                showRetry = false,
                verticalArrangement = Arrangement.Top
            )
            ErrorView(
                errorViewConfig = errorViewState,
                modifier = Modifier.fillMaxSize().padding(top = 40.dp)
            )
        }
        else -> {}
    }
}

/**
 * The model comes from viewModel(), not from ObserveMultiSelectStates, so it is the instance
 * scoped to the current ViewModelStoreOwner.
 */
@Composable
fun LazyList(
    items: MutableList<MultiSelectItem>,
    model: MultiSelectBottomSheetViewModel = viewModel(),
    formListener: FormFieldCallbacks
) {
    LazyColumn(modifier = Modifier
        .background(MaterialTheme.colors.surface)
        .fillMaxHeight()
        .fillMaxSize(),
        content = {
            itemsIndexed(items) { index, item ->

                val checked = remember { mutableStateOf(item.selected) }
                // The remembered state is tied to the item's position, because itemsIndexed has no
                // key. Re-assigning it from item.selected keeps a reused slot from showing the
                // previous item's value.
                checked.value = item.selected
                // A tap sets the local state for immediate redraw, swaps in a copy of the item
                // with the new flag, then sends the whole list plus the changed item to
                // updateSelection. The label uses the string resource when id is set; otherwise
                // the raw label goes to the callback as a one-element list, and first() needs at
                // least one value back.
                LabelledCheckBox(
                    checked = checked.value,
                    onCheckedChange = {
                        checked.value = it
                        items[index] = item.copy(selected = it)
                        model.updateSelection(
                            values = items,
                            listItem = items[index]
                        )
                    },
                    label = if (item.id != null) stringResource(item.id) else formListener.getDisplayValueForMultiSelectValue(
                        listOf(item.label)
                    ).first()
                )
            }
        }
    )
}

/**
 * Picks the server-failure or no-network view from connectivity at composition time; both retry
 * through onRetryClicked.
 */
@Composable
fun SetErrorView(onRetryClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        val appContext = context.applicationContext
        val errorViewState: ErrorViewState
        // The check runs only while composing, so it is re-evaluated only on a later
        // recomposition, not when connectivity changes.
        if (NetworkUtils.isConnectedOrConnecting(appContext)) {
            errorViewState = ErrorViewState(
                imageRes = R.drawable.ic_server_failure,
                title = context.getString(R.string.something_went_wrong),
                subtitle = context.getString(R.string.server_error_description),
                verticalArrangement = Arrangement.Top
            )
            ErrorView(
                errorViewConfig = errorViewState,
                onRetry = onRetryClicked
            )
        } else {
            errorViewState = ErrorViewState(
                imageRes = R.drawable.ic_no_internet,
                title = context.getString(R.string.err_no_network),
                subtitle = context.getString(R.string.no_internet_description),
                verticalArrangement = Arrangement.Top
            )
            ErrorView(
                errorViewConfig = errorViewState,
                onRetry = onRetryClicked
            )
        }
    }
}

/**
 * Holds local UI state and rebuilds the list from the model's items each time they change.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun BottomSheetContent(
    multiSelectViewModel: MultiSelectBottomSheetViewModel,
    formListener: FormFieldCallbacks
) {
    // Remembered across recompositions; every recomposition with non-null items passes them to
    // replaceContents, so the list follows the model.
    val selectedStates = remember { mutableStateListOf<MultiSelectItem>() }
    // Both flags start true, so the search field shows until multiSelect emits false.
    val openDialog = remember { mutableStateOf(true) }
    val openSearch = remember { mutableStateOf(true) }
    val listOfMultiSelectItems = multiSelectViewModel.items.observeAsState().value

    if (listOfMultiSelectItems != null) {
        selectedStates.replaceContents(listOfMultiSelectItems)
    }
    ThemedSurfaceWithPadding {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            TopBoxBar()
            // The flags are written during composition from the latest LiveData values; a null
            // emission leaves the previous value.
            multiSelectViewModel.multiSelect.observeAsState().value?.let { openDialog.value = it }
            multiSelectViewModel.expanded.observeAsState().value?.let { openSearch.value = it }
            // A null itemEvent value falls back to a default TopBarContent. The close icon and
            // Done both act through the model.
            TopBarOfBottomSheet(
                topBarContent = multiSelectViewModel.itemEvent.value ?: TopBarContent(),
                iconClickAction = { multiSelectViewModel.sheetAction(false) },
                multiSelectBottomSheetViewModel = multiSelectViewModel,
                doneAction = { multiSelectItems -> multiSelectViewModel.submitAction(multiSelectItems) }
            )

            // The placeholder is the literal "Search", not a string resource.
            if (openDialog.value) {
                TopSearchBar(
                    label = "Search",
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.search_magnifier),
                            contentDescription = null
                        )
                    }
                )
            }
            // The snapshot list is passed down, and ObserveMultiSelectStates shows it only when
            // the state is Success.
            ObserveMultiSelectStates(multiSelectViewModel, selectedStates, formListener)
        }
    }
}

/**
 * Draws the drag handle: a 24 by 4 dp rounded bar, 9 dp below the sheet top.
 */
@Composable
fun TopBoxBar() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Spacer(modifier = Modifier.height(9.0f.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(3.0f.dp))
                    .background(MaterialTheme.colors.secondary)
                    .height(4.0f.dp)
                    .width(24.0f.dp)
                    .padding(top = 9.0f.dp)
            )
        }
    )
}

/**
 * Header row: close icon, title and action text. Title weight 3 against action weight 1 gives the
 * title three quarters of the width left after the icon.
 */
@ExperimentalMaterialApi
@Composable
fun TopBarOfBottomSheet(
    multiSelectBottomSheetViewModel: MultiSelectBottomSheetViewModel,
    topBarContent: TopBarContent,
    iconClickAction: () -> Unit,
    doneAction: (List<MultiSelectItem>) -> Unit
) {
    // Done stays disabled until hasChanges emits true; null before the first emission counts as
    // false.
    val isEnabled = multiSelectBottomSheetViewModel.hasChanges.observeAsState().value ?: false
    Row(
        modifier = Modifier.fillMaxWidth().height(42.0f.dp)
            .background(MaterialTheme.colors.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { iconClickAction() },
            Modifier.padding(start = 6.0f.dp),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.dropdown_bottom_icon),
                    contentDescription = null
                )
            }
        )
        Text(
            modifier = Modifier.weight(weight = 3.0f),
            text = topBarContent.name,
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 16.0f.sp, fontWeight = FontWeight.Bold),
        )
        // Done sends the model's current items, not the local selectedStates. The !! throws if
        // options has no value when the click happens.
        Text(
            text = topBarContent.action,
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 16.0f.sp, fontWeight = FontWeight.Bold),
            modifier = Modifier
                .weight(1.0f)
                .alpha(
                    when (isEnabled) {
                        // Disabled Done is drawn at ContentAlpha.disabled and ignores taps because
                        // clickable gets the same flag.
                        true -> 1.0f
                        else -> ContentAlpha.disabled
                    }
                )
                .padding(end = 16.0f.dp)
                .clickable(
                    enabled = isEnabled,
                    onClick = {
                        multiSelectBottomSheetViewModel.trackDoneClick()
                        val itemList = multiSelectBottomSheetViewModel.items.value!!
                        doneAction(itemList)

                    }
                )
        )
    }
}

/**
 * The whole row is the touch target and toggles by sending the opposite of checked.
 * backgroundColor is applied as the label's text color, and borderColor fills the row.
 */
@Composable
fun LabelledCheckBox(
    checked: Boolean, onCheckedChange: (Boolean) -> Unit, label: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = if (checked) MaterialTheme.colors.onPrimary else MaterialTheme.colors.primary,
    borderColor: Color = if (checked) MaterialTheme.colors.primaryVariant else MaterialTheme.colors.surface
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = borderColor)
            .height(52.0f.dp)
            .clickable(
                indication = ripple(color = MaterialTheme.colors.primary),
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onCheckedChange(!checked) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null the checkbox only displays the state; taps reach the row's
        // clickable.
        Checkbox(
            modifier = Modifier.padding(start = 16.0f.dp, top = 14.0f.dp, bottom = 14.0f.dp).size(18.0f.dp),
            checked = checked,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colors.onPrimary,
                uncheckedColor = MaterialTheme.colors.onSurface,
                disabledColor = MaterialTheme.colors.surface,
            ),
            onCheckedChange = null
        )
        // Gap between the checkbox and the label.
        Spacer(modifier = Modifier.size(12.0f.dp))
        // The label is cut to one line with an ellipsis and turns bold when checked.
        Text(
            text = label,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = backgroundColor,
                fontSize = 16.0f.sp,
                fontWeight = if (checked) FontWeight.Bold else FontWeight.Medium
            )
        )
    }
}

/**
 * Keeps the query in local state and calls model.search on every edit, so results follow each
 * keystroke.
 */
@ExperimentalComposeUiApi
@Composable
fun TopSearchBar(
    label: String,
    model: MultiSelectBottomSheetViewModel = viewModel(),
    icon: @Composable () -> Unit
) {
    // Clearing focus on the IME search action lets the keyboard go away, since results already
    // come from each edit.
    val focusManager = LocalFocusManager.current
    // The query lives only in this composable and starts empty each time it enters the
    // composition.
    val searchValue = remember { mutableStateOf("") }
    OutlinedTextField(value = searchValue.value, modifier = Modifier
        .padding(start = 16.0f.dp, top = 4.0f.dp, end = 16.0f.dp, bottom = 10.0f.dp)
        .fillMaxWidth()
        .onPreviewKeyEvent { event ->
            when (event.nativeKeyEvent.keyCode) {
                // Repeats of a held key keep the first downTime, so eventTime minus downTime grows
                // while delete is held; once it passes the long-press timeout the query is
                // cleared.
                KeyEvent.KEYCODE_DEL -> {
                    // Holding delete past the long-press timeout clears the whole query.
                    if (event.nativeKeyEvent.eventTime - event.nativeKeyEvent.downTime > ViewConfiguration.getLongPressTimeout()) {
                        // Clearing the text and calling search with an empty query keep the field
                        // and the model in step.
                        searchValue.value = ""
                        model.search("")
                        // Returning true consumes the event so the field does not also delete a
                        // character.
                        return@onPreviewKeyEvent true
                    }
                }
            }
            // Other keys and short delete presses go to the text field as usual.
            return@onPreviewKeyEvent false
        }
        .rtlSupport(), shape = RoundedCornerShape(8.0f.dp),
        onValueChange = {
            searchValue.value = it
            model.search(it)
        },

        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            unfocusedBorderColor = MaterialTheme.colors.secondary,
            focusedBorderColor = MaterialTheme.colors.onPrimary
        ),
        placeholder = { Text(label, fontSize = 16.0f.sp, fontWeight = FontWeight.Medium) },
        leadingIcon = icon,
        trailingIcon = {
            if (searchValue.value.isNotBlank()) {
                // The clear icon shows only for a non-blank query, so whitespace alone gives no
                // icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_clear_search),
                    contentDescription = LocalContext.current.getString(R.string.clear_search),
                    tint = MaterialTheme.colors.onSurface,
                    modifier = Modifier.clickable {
                        // Clears both the field and the model's search, like the long-press
                        // delete.
                        searchValue.value = ""
                        model.search("")
                    }
                )
            }
        }
    )
}
